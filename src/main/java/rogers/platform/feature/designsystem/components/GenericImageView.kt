/*
 * Draws one image from one of four source kinds inside a Box, picking the painter by the runtime
 * type of imageSource. A String is loaded asynchronously by Coil through an OkHttp-backed loader,
 * and an Int is loaded as a drawable resource. An ImageVector or an existing AsyncImagePainter is
 * drawn directly. The caller's modifier and the optional aspect ratio apply to the Box, while the
 * inner image gets its own fill modifier plus the accessibility identifier's value. A source of
 * any other type matches no branch, so the Box stays empty.
 */
package rogers.platform.feature.designsystem.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil3.ComponentRegistry
import coil3.ImageLoader
import coil3.Uri
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.network.NetworkFetcher
import coil3.network.okhttp.asNetworkClient
import okhttp3.OkHttpClient
import rogers.platform.feature.designsystem.enums.GenericAccessibilityIdentifiers
import rogers.platform.feature.designsystem.enums.IAccessibilityIdentifier
import rogers.platform.feature.designsystem.extension.id

/**
 * Because imageSource is typed Any, a wrong type is not caught at compile time. tintColor is used
 * only by the three non-String branches, and maxSize changes only the String and Int branches.
 */
@Composable
fun GenericImageView(
    imageSource: Any,
    contentDescription: String,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    tintColor: Color? = null,
    maxSize: Boolean = true,
    aspectRatio: Float? = null,
    accessIdentifier: IAccessibilityIdentifier = GenericAccessibilityIdentifiers.IMAGEVIEW_ID
) {
    // The aspect ratio is appended after the caller's modifier. For example, width(200.dp) with
    // aspectRatio 2f gives a Box of 200 by 100 dp, and a null ratio adds the empty Modifier, which
    // changes nothing.
    Box(
        modifier = modifier.then(
            aspectRatio?.let { Modifier.aspectRatio(it) } ?: Modifier
        ),
        contentAlignment = alignment
    ) {

        // The when has no else branch, so an unsupported type draws nothing and raises no error.
        when (imageSource) {
            is String -> {

                // Image loader that fetches Uri sources through OkHttp
                val imageLoader = ImageLoader.Builder(LocalContext.current)
                    .components(
                        ComponentRegistry.Builder()
                            .add(
                                NetworkFetcher.Factory({ OkHttpClient.Builder().build().asNetworkClient() }),
                                Uri::class
                            )
                            .build()
                    )
                    .build()
                // The String is passed as the model and resolved with the loader built above. No
                // colorFilter is passed here, so tintColor has no effect on these images.
                AsyncImage(
                    model = imageSource,
                    contentDescription = contentDescription,

                    imageLoader = imageLoader,
                    modifier = if (maxSize) {
                        // With maxSize the image fills both dimensions of the Box.
                        Modifier
                            .fillMaxSize()
                            .id(accessIdentifier.value)
                    } else {
                        // Without maxSize only the width is filled, and the height is left to the
                        // image's own measurement.
                        Modifier
                            .fillMaxWidth()
                            .id(accessIdentifier.value)
                    },
                    contentScale = contentScale
                )
            }

            is Int -> {
                // The Int is loaded as a resource id by painterResource, so it must refer to a
                // drawable resource.
                Image(
                    painter = painterResource(imageSource),
                    contentDescription = contentDescription,
                    modifier = if (maxSize) {
                        Modifier
                            .fillMaxSize()
                            .id(accessIdentifier.value)
                    } else {
                        Modifier
                            .fillMaxWidth()
                            .id(accessIdentifier.value)
                    },
                    contentScale = contentScale,
                    colorFilter = tintColor?.let { ColorFilter.tint(it) }
                )
            }

            is ImageVector -> {
                // Vector sources ignore maxSize and always fill the Box. rememberVectorPainter
                // keeps the painter across recompositions for the same vector.
                Image(
                    painter = rememberVectorPainter(imageSource),
                    contentDescription = contentDescription,
                    modifier = Modifier
                        .fillMaxSize()
                        .id(accessIdentifier.value),
                    contentScale = contentScale,
                    colorFilter = tintColor?.let { ColorFilter.tint(it) }
                )
            }

            is AsyncImagePainter -> {
                // A painter supplied by the caller is drawn as it is and also ignores maxSize,
                // always filling the Box.
                Image(
                    painter = imageSource,
                    contentDescription = contentDescription,
                    modifier = Modifier
                        .fillMaxSize()
                        .id(accessIdentifier.value),
                    contentScale = contentScale,
                    colorFilter = tintColor?.let { ColorFilter.tint(it) }
                )
            }
        }
    }
}
