/*
 * Turns an activation code into a QR image saved as a PNG temp file and returned as a file Uri,
 * and tags analytics for the install and transfer scan-QR screens. generateQrCode encodes the code
 * with ZXing into a 512x512 bit matrix, paints each module in the caller's two colours, then hands
 * the bitmap to saveBitmapToUri. Encoding failures (WriterException) and file failures
 * (IOException) come back as null instead of being thrown. Each analytics method does nothing
 * unless both injected dependencies are non-null.
 */
package rogers.platform.feature.esim.presentation.viewmodel

import android.graphics.Bitmap
import android.net.Uri

import androidx.lifecycle.ViewModel

import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import javax.inject.Inject

import rogers.platform.analytics.Analytics
import rogers.platform.feature.esim.analytics.events.EsimInteractionEvent
import rogers.platform.feature.esim.analytics.events.EsimPageEvent
import rogers.platform.feature.esim.analytics.providers.EsimAnalytics

class GenerateQRViewModel @Inject constructor(
    private val androidAnalytics: Analytics?,
    private val analyticsProvider: EsimAnalytics.Provider?
) : ViewModel() {

    /**
     * Compresses the bitmap to PNG in memory, then writes the bytes to a new temp file in the
     * default temp directory. The quality value 100 has no effect on PNG, which is lossless. Each
     * call creates a separate file.
     */
    private fun saveBitmapToUri(tempBitmap: Bitmap): Uri {
        val tempFile = File.createTempFile("temprentpk", ".png")
        val bytes = ByteArrayOutputStream()
        tempBitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes)
        val bitmapData: ByteArray = bytes.toByteArray()
        // use closes the stream even when write throws; that IOException then reaches the catch in
        // generateQrCode.
        FileOutputStream(tempFile).use { fos ->
            fos.write(bitmapData)
            fos.flush()
        }
        return Uri.fromFile(tempFile)
    }

    fun generateQrCode(activationCode: String, colorBlack: Int, colorWhite: Int): Uri? {
        // Empty input returns null before the encoder is created.
        if (activationCode.isEmpty()) return null

        val writer = QRCodeWriter()

        return try {
            val qrWidth = 512
            val qrHeight = 512
            // The bitmap below is sized from bitMatrix rather than from 512, so the loops stay
            // inside the matrix whatever size the encoder returns.
            val bitMatrix = writer.encode(activationCode, BarcodeFormat.QR_CODE, qrWidth, qrHeight)

            val width = bitMatrix.width
            val height = bitMatrix.height
            // RGB_565 stores no alpha at 2 bytes per pixel, so a 512x512 image takes 524,288
            // bytes.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

            for (x in 0 until width) {
                for (y in 0 until height) {
                    // A set bit is a dark module and gets colorBlack; every other pixel gets
                    // colorWhite.
                    bitmap.setPixel(x, y, if (bitMatrix.get(x, y)) colorBlack else colorWhite)
                }
            }
            // This return sits inside the try, so an IOException from saveBitmapToUri is still
            // caught below.
            return saveBitmapToUri(bitmap)
        } catch (e: WriterException) {
            null
        } catch (e: IOException) {
            null
        }
    }

    fun onInstallEsimFlowUILandingAnalytics() {
        // Both guards return early and smart-cast the nullable dependencies for the call below.
        analyticsProvider ?: return
        androidAnalytics ?: return
        // Unlike the transfer landing, this event sets eventStart and passes selfServeName and
        // selfServeType.
        val azureLabel = analyticsProvider.scanQRCodePageName
        androidAnalytics.tagEvent(
            EsimPageEvent(
                provider = analyticsProvider,
                pageName = azureLabel,
                selfServeName = analyticsProvider.selfServeName,
                selfServeType = analyticsProvider.selfServeType,
                eventStart = true
            )
        )
    }
    fun onTransferFlowUILandingAnalytics() {
        analyticsProvider ?: return
        androidAnalytics ?: return
        androidAnalytics.tagEvent(
            EsimPageEvent(
                provider = analyticsProvider,
                pageName = analyticsProvider.transferScanQRCodePageName
            )
        )
    }

    /**
     * Tags a Tap on the transfer scan-QR page using the review-button interaction name.
     */
    fun onTransferSimQrReviewChangePressed() {
        analyticsProvider ?: return
        androidAnalytics ?: return
        androidAnalytics.tagEvent(
            EsimInteractionEvent(
                provider = analyticsProvider,
                pageName = analyticsProvider.transferScanQRCodePageName,
                interactionName = analyticsProvider.transferSimQrReviewButtonInteractionName,
                interactionType = "Tap"
            )
        )
    }
}
