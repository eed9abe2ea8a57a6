package platform.rogers.janrain

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import rogers.platform.common.crypto.EncryptionFacade
import rogers.platform.common.io.FileFacade

/**
 * Holds the crypto, file and JSON helpers that the capture-flow step classes reach through this
 * instance.
 */
class JanrainCaptureFacade(
    internal val encryptionFacade: EncryptionFacade,
    internal val fileFacade: FileFacade,
    internal val moshi: Moshi
) {

    /**
     * Must be assigned before formNameList or TraditionalSignInFormMapper read it, or lateinit
     * access throws.
     */
    internal lateinit var config: JanrainConfig

    /**
     * Replays the latest form map to each new subscriber; it holds nothing until the first map is
     * published.
     */
    internal val formMapSubject: BehaviorSubject<Map<String, Map<String, String>>> = BehaviorSubject.create()

    // Capture forms whose fields are collected into the form map
    internal val formNameList: List<String>
        get() = listOfNotNull(config.captureTraditionalSignInFormName)

    // Field name registered under the given type in a form, or the backup key when the form has none
    internal fun findField(
        formMap: Map<String, Map<String, String>>,
        formName: String?,
        fieldType: String,
        fieldBackupKey: String
    ): String {
        // Falls back both when the form is absent and when it has no entry for the field type.
        return formMap[formName]?.get(fieldType) ?: fieldBackupKey
    }

    // Reads the cached capture flow, decrypts it and parses the JSON
    internal fun loadCaptureFlow(): Single<Map<String, Any>> {
        // Same file name as WriteCaptureFlowFile; the two must change together.
        return fileFacade.readFile("BEDCFADAEA9A97D3C1694ADC085A37485D7DD73A953E73867F4A263CF6284F3B")
            .flatMap(DecryptCaptureFlow(this))
            .map<Map<String, Any>>(ParseCaptureFlow(this))
    }

    // Encrypts the fetched capture flow, caches it and passes the response on
    internal fun saveCaptureFlow(response: Map<String, Any>): Single<Map<String, Any>> {
        val type = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
        val json = moshi.adapter<Map<String, Any>>(type).toJson(response)
        return encryptionFacade.encrypt(json.toByteArray(Charsets.UTF_8))
            .flatMap(WriteCaptureFlowFile(this))
            .map(ReturnResponse(response))
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

}
