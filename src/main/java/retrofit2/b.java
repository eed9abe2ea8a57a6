/*
 * Turns each call of a service method into an OkHttpCall built from the stored request factory,
 * call factory and response converter, then lets a subclass adapt it through its CallAdapter.
 * invoke builds the call and then calls the abstract c, so subclasses only decide how the call is
 * returned. Subclass a returns the adapter's result directly, while b_2 and c treat the final
 * argument as a coroutine Continuation and suspend on the adapted call.
 */
package retrofit2;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

/** Wraps each invocation in an {@link OkHttpCall} and hands it to {@link #c} for adapting. */
public abstract class b<ResponseT, ReturnT> extends ServiceMethod<ReturnT> {
  public final okhttp3.Call.Factory b;

  public final Converter<ResponseBody, ResponseT> c;

  public final RequestFactory a;

  public b(RequestFactory requestSpec,okhttp3.Call.Factory callFactory,Converter<ResponseBody, ResponseT> converter) {
    this.a = requestSpec;
    this.b = callFactory;
    this.c = converter;
  }
  public static final class a<ResponseT, ReturnT> extends b<ResponseT, ReturnT> {
    public final CallAdapter<ResponseT, ReturnT> d;

    public a(RequestFactory requestSpec,okhttp3.Call.Factory callFactory,Converter<ResponseBody, ResponseT> converter,
        CallAdapter<ResponseT, ReturnT> d) {
      super(requestSpec, callFactory, converter);
      this.d = d;
    }

    @Override
    public final ReturnT c(Call<ResponseT> call, Object[] args) {
      return d.adapt(call);
    }
  }

  public static final class b_2<ResponseT> extends b<ResponseT, Object> {
    public final boolean e;

    public final CallAdapter<ResponseT, Call<ResponseT>> d;

    public b_2(
        RequestFactory requestSpec,
        okhttp3.Call.Factory callFactory,
        Converter<ResponseBody, ResponseT> converter,
        CallAdapter<ResponseT, Call<ResponseT>> d) {
      super(requestSpec, callFactory, converter);
      this.d = d;
      e = false;
    }

    @SuppressWarnings("unchecked")
    @Override public final Object c(Call<ResponseT> call, Object[] args) {
      // The adapter wraps the call before it is awaited; args must be non-empty with a
      // Continuation last, or the lookup below throws.
      Call adapted = d.adapt(call);
      // The last argument of a suspend method is its continuation.
      Continuation continuation = (Continuation) args[args.length - 1];
      try {
        // With e true the adapted call goes through awaitNullable, otherwise through await; this
        // constructor sets e to false.
        return this.e ? KotlinExtensions.awaitNullable(adapted, continuation)
            : KotlinExtensions.await(adapted, continuation);
      } catch (Exception e) {
        // A failure is passed to suspendAndThrow together with the continuation rather than being
        // thrown from here directly.
        return KotlinExtensions.suspendAndThrow(e, continuation);
      }
    }
  }
  /**
   * A new OkHttpCall is built for every invocation, so no two invocations share one call object.
   */
  @Override public final ReturnT invoke(Object instance, Object[] args) {
    return c(new OkHttpCall<>(this.a, instance, args, this.b, this.c), args);
  }
  public abstract ReturnT c(Call<ResponseT> call, Object[] args);

  public static final class c<ResponseT> extends b<ResponseT, Object> {

    public final CallAdapter<ResponseT, Call<ResponseT>> d;

    public c(
        RequestFactory requestSpec,
        okhttp3.Call.Factory callFactory,
        Converter<ResponseBody, ResponseT> converter,
        CallAdapter<ResponseT, Call<ResponseT>> d) {
      super(requestSpec, callFactory, converter);
      this.d = d;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object c(Call<ResponseT> call, Object[] args) {
      Call adapted = d.adapt(call);

      Continuation continuation = (Continuation) args[args.length - 1];
      try {
        // Unlike b_2, this awaits through awaitResponse instead of await.
        return KotlinExtensions.awaitResponse(adapted, continuation);
      } catch (Exception e) {
        return KotlinExtensions.suspendAndThrow(e, continuation);
      }
    }
  }
}
