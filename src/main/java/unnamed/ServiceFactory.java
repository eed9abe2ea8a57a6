/*
 * One Function0 stands for thirty zero-argument factories serving image loading, HTTP clients and
 * Braze setup. The index fixed at construction decides what invoke builds or fetches. Indexes 0 to
 * 9 produce Coil image-loader pieces, a disk cache, component lists found through ServiceLoader,
 * or an OkHttp builder. Indexes 10 and above call Braze static methods.
 */
package unnamed;

import coil3.ImageLoader;
import coil3.RealImageLoaderKt;
import coil3.disk.DiskCache;
import coil3.disk.UtilsKt;
import coil3.network.NetworkFetcher;
import coil3.network.okhttp.OkHttpNetworkFetcher;
import coil3.util.Collections_jvmCommonKt;
import coil3.util.DecoderServiceLoaderTarget;
import coil3.util.FetcherServiceLoaderTarget;
import coil3.util.ServiceLoaderComponentRegistry;

import com.apollographql.apollo.network.OkHttpExtensionsKt;
import com.braze.Braze;

import java.util.ServiceLoader;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.SequencesKt;

import okhttp3.OkHttpClient;

import okio.FileSystem;

public final class ServiceFactory implements Function0 {

    public final int index;

    public ServiceFactory(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any index outside 0 to 28, negatives included, reaches the default and calls Braze.N.
        // For example, new ServiceFactory(29).invoke() and new ServiceFactory(-3).invoke() return
        // the same call's result.
        switch (this.index) {
            case 0:
                return ImageLoader.Builder.b();
            case 1:
                return RealImageLoaderKt.b();
            case 2:
                return RealImageLoaderKt.a();
            case 3:
                {
                    Lazy lazy = UtilsKt.a;
                    // Builds a disk cache in the coil3_disk_cache directory, resolved against
                    // FileSystem.b_3. Every invoke builds a new cache object, so a caller that
                    // needs one shared cache must keep the result.
                    return new DiskCache.Builder().directory(FileSystem.b_3.resolve("coil3_disk_cache")).build();
                }
            case 4:
                return NetworkFetcher.Factory.a();
            case 5:
                return OkHttpNetworkFetcher.e();
            case 6:
                return OkHttpNetworkFetcher.a();
            case 7:
                {
                    ServiceLoaderComponentRegistry registry = ServiceLoaderComponentRegistry.a;
                    // Finds every FetcherServiceLoaderTarget registered through
                    // java.util.ServiceLoader on that class's own loader, drains the iterator into
                    // a list and returns it as an immutable list. No registrations yield an empty
                    // list, and each call repeats the lookup.
                    return Collections_jvmCommonKt.toImmutableList(SequencesKt.toList(SequencesKt.asSequence(ServiceLoader.load(FetcherServiceLoaderTarget.class,
                            FetcherServiceLoaderTarget.class.getClassLoader()).iterator())));
                }
            case 8:
                {
                    ServiceLoaderComponentRegistry registry = ServiceLoaderComponentRegistry.a;
                    // Performs the same lookup and conversion as case 7, but for
                    // DecoderServiceLoaderTarget implementations.
                    return Collections_jvmCommonKt.toImmutableList(SequencesKt.toList(SequencesKt.asSequence(ServiceLoader.load(DecoderServiceLoaderTarget.class,
                            DecoderServiceLoaderTarget.class.getClassLoader()).iterator())));
                }
            case 9:
                {
                    Lazy lazy = OkHttpExtensionsKt.a;
                    // Returns a fresh, unconfigured OkHttpClient.Builder, so each caller sets up
                    // and builds its own client.
                    return new OkHttpClient.Builder();
                }
            case 10:
                return Braze.C2();
            case 11:
                return Braze.I1();
            case 12:
                return Braze.z2();
            case 13:
                return Braze.t();
            case 14:
                return Braze.H0();
            case 15:
                return Braze.r0();
            case 16:
                return Braze.U();
            case 17:
                return Braze.l();
            case 18:
                return Braze.T1();
            case 19:
                return Braze.a2();
            case 20:
                return Braze.c1();
            case 21:
                return Braze.S1();
            case 22:
                return Braze.C1();
            case 23:
                return Braze.E0();
            case 24:
                return Braze.j0();
            case 25:
                return Braze.w0();
            case 26:
                return Braze.O1();
            case 27:
                return Braze.y2();
            case 28:
                return Braze.r1();
            default:
                return Braze.N();
        }
    }
}
