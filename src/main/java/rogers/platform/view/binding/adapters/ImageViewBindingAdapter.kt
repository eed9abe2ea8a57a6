/*
 * Binding adapters for ImageView cover four cases: a Picasso-loaded remote image with optional
 * placeholder and error resources, a scale type picked by index, plain or Glide-loaded GIF
 * drawable resources, and a count-down pie sector. The sector is redrawn on every draw pass. Each
 * view keeps at most one count-down draw listener in a weak map, and the earlier listener is
 * removed before its replacement is added.
 */
package rogers.platform.view.binding.adapters

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import rogers.platform.common.extensions.isNotBlankOrNull
import rogers.platform.view.adapter.common.imageview.ProgressState
import rogers.platform.view.model.ImageUri
import java.lang.ref.WeakReference
import java.util.WeakHashMap

object ImageViewBindingAdapter {

    /**
     * Both the view key and the listener are held weakly, so this map itself retains neither; it
     * exists only to find a view's previous listener on rebind.
     */
    private val countDownDrawListeners = WeakHashMap<ImageView, WeakReference<ViewTreeObserver.OnDrawListener>>()

    @JvmStatic
    @BindingAdapter("imageUri")
    fun setImageViewUri(imageView: ImageView, imageUri: ImageUri?) {
        // A null ImageUri leaves the view untouched; otherwise it is hidden until the delayed load
        // below decides what to show.
        imageUri?.let { uri ->
            imageView.visibility = View.INVISIBLE
            // The load runs 100 ms later on the view's message queue, and the measured size is
            // read only at that point.
            imageView.postDelayed({
                val picasso = Picasso.get()
                if (uri.uri.isNotBlankOrNull()) {
                    // A value of -1 means no resource. The view is shown at once only if a
                    // placeholder or error image can appear; otherwise it stays invisible until
                    // onSuccess.
                    imageView.visibility = if (uri.fallbackRes != -1 || uri.errorRes != -1) View.VISIBLE else View.INVISIBLE

                    picasso.load(uri.uri).also {
                        // Resizing happens only with a positive measured size. Only CENTER_CROP
                        // and CENTER_INSIDE are mirrored into Picasso, and other scale types get
                        // no crop transform.
                        if (imageView.measuredWidth > 0 && imageView.measuredHeight > 0) {
                            it.resize(imageView.measuredWidth, imageView.measuredHeight)
                            when (imageView.scaleType) {
                                ImageView.ScaleType.CENTER_CROP -> it.centerCrop()
                                ImageView.ScaleType.CENTER_INSIDE -> it.centerInside()
                                else -> {
                                }
                            }

                        }
                    }.run {
                        // The placeholder is set only when fallbackRes is given; otherwise the
                        // request is used as it is.
                        if (uri.fallbackRes != -1) placeholder(uri.fallbackRes) else this
                    }.into(imageView, object : Callback {
                        override fun onSuccess() {
                            imageView.visibility = View.VISIBLE
                        }

                        override fun onError(e: Exception?) {
                            // Without an errorRes, a failed load leaves the view as it was, which
                            // is invisible when no fallback exists.
                            if (uri.errorRes != -1) {
                                picasso.load(uri.errorRes).into(imageView)
                            }
                        }
                    })
                } else if (uri.fallbackRes != -1) {
                    // A blank uri with a fallback shows the fallback resource directly; a blank
                    // uri without one leaves the view invisible.
                    imageView.visibility = View.VISIBLE
                    imageView.setImageResource(uri.fallbackRes)
                }
            }, 100)
        }
    }

    @JvmStatic
    @BindingAdapter("scaleType")
    fun setImageViewScaleType(imageView: ImageView, scaleType: Int) {
        val values = ImageView.ScaleType.values()
        // The Int is used as an enum ordinal, and an index past the last constant falls back to
        // CENTER.
        imageView.scaleType = if (scaleType < values.size) values[scaleType] else ImageView.ScaleType.CENTER
    }

    @JvmStatic
    @BindingAdapter("imageSrc")
    fun setImageViewResource(imageView: ImageView, @DrawableRes resource: Int) {
        // -1 means no image and clears the current drawable.
        if (resource == -1) {
            imageView.setImageDrawable(null)
        } else {
            imageView.setImageResource(resource)
        }
    }

    /**
     * display gif resource
     * load gif resource via glide as asGif()
     * @param resource resourceId could be null
     */
    @JvmStatic
    @BindingAdapter("imageSrcGIF")
    fun setImageViewResourceGIF(imageView: ImageView, @DrawableRes resource: Int? = null) {
        // A non-null id is loaded through Glide as an animated GIF.
        if (resource == null) {
            imageView.setImageDrawable(null)
        } else {
            Glide.with(imageView.context).asGif().load(resource).into(imageView)
        }
    }

    /**
     * Draws the count down progress as a filled sector on every draw of the ImageView
     * Attention: this layer type is set to software, this is not good for performance
     */
    @BindingAdapter(value = ["countDownProgress"])
    @JvmStatic
    fun bingCountDownProgress(imageView: ImageView, progressState: ProgressState) {
        // The starting rotation turns the whole view, so it sets where the sector begins on
        // screen.
        imageView.rotation = progressState.startingRotation

        // software layer so the clip path is applied; this is not good for performance
        imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // sweep angle of the sector in degrees
        val sweepAngle = (200 - progressState.currentProgress * 60 / 18) * 180 / 100
        // The arc starts at 180 degrees, on the left of the oval, and sweeps clockwise. For
        // example, progress 0 gives (200 - 0) * 180 / 100 = 360, a full disc; 30 gives 180; 60
        // gives 0.
        val oval = RectF(0F, 0F, progressState.width, progressState.height)
        // Going from the centre, along the arc and back to the centre closes a pie-slice path.
        val path = Path().also { path ->
            path.moveTo(oval.centerX(), oval.centerY()) // rotate from center X, center Y
            path.addArc(oval, 180F, sweepAngle.toFloat())
            path.lineTo(oval.centerX(), oval.centerY())
        }
        val paint = Paint().also {
            it.style = Paint.Style.FILL
            // countdownColor is a colour resource id and is resolved against the view's context.
            it.color = ContextCompat.getColor(imageView.context, progressState.countdownColor)
        }

        // Drops the listener from any earlier bind of this view so rebinding does not stack draw
        // listeners.
        countDownDrawListeners.remove(imageView)?.get()?.let { imageView.viewTreeObserver.removeOnDrawListener(it) }
        // On each draw pass the listener paints the oval, clipped to the sector, into a new bitmap
        // and sets it as the image. Width and height must truncate to at least 1, since
        // createBitmap rejects zero or negative sizes.
        val listener = ViewTreeObserver.OnDrawListener {
            val bitmap =
                Bitmap.createBitmap(progressState.width.toInt(), progressState.height.toInt(), Bitmap.Config.ARGB_8888)
            Canvas(bitmap).also {
                it.clipPath(path)
                it.drawOval(oval, paint)
            }
            imageView.setImageBitmap(bitmap)
        }
        // The listener is recorded before it is registered, so the next bind can find and remove
        // it.
        countDownDrawListeners[imageView] = WeakReference(listener)
        imageView.viewTreeObserver.addOnDrawListener(listener)
    }
}
