/*
 * Encrypts session values through EasStoreFacade, keeps them as strings in PreferenceFacade, and
 * builds AppAuth authorization requests. Saving a session encrypts five fields in parallel on the
 * io scheduler and writes them to preferences on the ui scheduler. The stored username is
 * decrypted again as the login hint of each request. removeAllKeys blanks the stored values, while
 * removeKey goes to the key store.
 */
package rogers.platform.service.api.eas

import android.net.Uri
import io.reactivex.Completable
import io.reactivex.Single
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationServiceConfiguration
import rogers.platform.common.crypto.EasStoreFacade
import rogers.platform.common.extensions.isBlankOrNull
import rogers.platform.common.extensions.isNotBlankOrNull
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.common.utils.Tuple5
import rogers.platform.service.api.eas.authreponse.model.Content
import rogers.platform.service.data.SessionData
import java.io.IOException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException

class EasFacade(
    private val easStoreFacade: EasStoreFacade,
    private val easApi: EasApi,
    private val preferenceFacade: PreferenceFacade,
    private val schedulerFacade: SchedulerFacade
) {
    /**
     * Space-separated scopes sent with each authorization request.
     */
    private val scope: String = "openid offline_access login"
    private val query: String = "query"
    /**
     * Code challenge method passed with the PKCE values.
     */
    private val method: String = "S256"
    /**
     * Fetched once with blockingGet, so building this class waits for the blob, and an error from
     * it is thrown from the constructor.
     */
    val blob: EasApi.Blob = easApi.blob.blockingGet()

    // encrypt a value under the given key id; a blank username is returned as is
    fun encrypt(text: String, id: String): Single<String> {
        return if (id == "ID_USERNAME" && text.isBlankOrNull()) {
            Single.fromCallable { text }
        } else
            easStoreFacade.encryptString(text, id)
    }

    fun encrypt(sessionData: SessionData): Completable {
        return Completable.fromAction {
            // Each field must be non-null, since zip rejects a null source and the action then
            // fails the Completable; the Completable itself completes once the subscription is
            // made, before the preferences are written.
            Single.zip(
                sessionData.username?.let { encrypt(it, "ID_USERNAME") },
                sessionData.authToken?.let { encrypt(it, "ID_AN") },
                sessionData.authorizationToken?.let { encrypt(it, "ID_AZ") },
                sessionData.guid?.let { encrypt(it, "ID_GUID") },
                sessionData.tokenSet?.let { encrypt(it, "ID_TOKEN_SET") },
                { username: String, authN: String, authZ: String, guid: String, tokenSet: String ->
                    Tuple5<String, String, String, String, String>(
                        username, authN, authZ, guid, tokenSet
                    )
                }).subscribeOn(schedulerFacade.io()).observeOn(schedulerFacade.ui()).subscribe({
                // Tuple positions follow the zip order: username, authN, authZ, guid, tokenSet.
                preferenceFacade.userName = it.first
                preferenceFacade.authN = it.second
                preferenceFacade.authZ = it.third
                preferenceFacade.guid = it.fourth
                preferenceFacade.tokenSet = it.fifth
            }, {
                // errors are ignored
            })
        }
    }

    // decrypt a value stored under the given key id; a blank username is returned as is
    fun decrypt(encryptedText: String, id: String): Single<String> {
        return if (id == "ID_USERNAME" && encryptedText.isBlankOrNull()) {
            Single.fromCallable { encryptedText }
        } else
            easStoreFacade.decryptString(encryptedText, id)
    }

    fun getAuthRequest(
        content: Content,
        authEndPoint: Uri,
        tokenEndPoint: Uri,
        callBack: Uri,
        isLogin: Boolean
    ): Single<AuthorizationRequest> {

        return Single.fromCallable {
            val builder = AuthorizationRequest.Builder(
                AuthorizationServiceConfiguration(authEndPoint, tokenEndPoint),
                blob.clientId,
                "code",
                callBack)
            builder.setNonce(content.nonce)
            builder.setScopes(scope)
            // The same content value is given as both verifier and challenge.
            builder.setCodeVerifier(content.codeChallenge, content.codeChallenge, method)
            builder.setState(content.state)
            builder.setResponseMode(query)
            // A blank stored username adds no login hint; otherwise the decryption runs
            // synchronously on the thread that subscribes.
            if (preferenceFacade.userName.isNotBlankOrNull())
                builder.setLoginHint(decrypt(preferenceFacade.userName, "ID_USERNAME").blockingGet())
            // true forces the login page; false asks for a silent response with no prompt.
            if (isLogin) {
                builder.setPrompt(AuthorizationRequest.Prompt.LOGIN)
            } else {
                builder.setPrompt(AuthorizationRequest.Prompt.NONE)
            }
            builder.build()
        }
    }

    /*
         clear all stored session values.
         */
    fun removeAllKeys() {
        // Blank values match the blank username that encrypt and decrypt pass through unchanged.
        preferenceFacade.userName = ""
        preferenceFacade.authN = ""
        preferenceFacade.authZ = ""
        preferenceFacade.guid = ""
        preferenceFacade.tokenSet = ""
        preferenceFacade.setIdToken("")
    }

    /*
    remove key
     */
    @Throws(IOException::class, KeyStoreException::class, NoSuchAlgorithmException::class, CertificateException::class)
    fun removeKey() {
        // Leaves the stored preference values in place; removeAllKeys clears those.
        easStoreFacade.removeEasKey()
    }
}
