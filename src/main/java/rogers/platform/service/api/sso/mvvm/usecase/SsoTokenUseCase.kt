/*
 * Turns a target URL into a single sign-on URL, emitted as a one-shot Flow of Result. It reads the
 * current account and subscription from AppSession, fetches a token through the EAS or the
 * standard repository call, and passes it to SsoProvider.getSsoUrl. A failed HTTP response still
 * yields Success, with the URL built from a null token. Only HttpException and IOException become
 * Result.Error; any other exception propagates to the collector.
 */
package rogers.platform.service.api.sso.mvvm.usecase

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

import rogers.platform.common.utils.Result
import rogers.platform.service.AppSession
import rogers.platform.service.api.sso.SsoApi
import rogers.platform.service.api.sso.SsoProvider
import rogers.platform.service.api.sso.mvvm.repository.SsoRepository

class SsoTokenUseCase @Inject constructor(
    private val repository: SsoRepository,
    private val ssoProvider: SsoProvider,
    private val provider: SsoApi.Provider,
    private val appSession: AppSession,
) {

    operator fun invoke(url: String, ctn: String? = null): Flow<Result<String>> = flow {

        try {
            val currentAccountAndSubscriptionPair = appSession.currentAccountAndSubscriptionPair
            val easEnabled = provider.isEasEnabled

            // EAS is used only when it is enabled and the provider reports tokens present. For
            // example, isEasEnabled true with isEmptyTokens true falls through to the standard
            // call.
            if (easEnabled && !provider.isEmptyTokens) {

                // An explicit ctn argument wins over the current subscription number, and missing
                // account or subscription data becomes an empty string.
                val response = repository.getEasSsoToken(
                    ban = currentAccountAndSubscriptionPair.first?.accountEntity?.accountNumber.orEmpty(),
                    ctn = ctn ?: currentAccountAndSubscriptionPair.second?.subscriptionNumber.orEmpty()
                )

                if (response.isSuccessful) {
                    response.body()?.run { emit(Result.Success(ssoProvider.getSsoUrl(url, content.code))) }
                } else {
                    emit(Result.Success(ssoProvider.getSsoUrl(url, null)))
                }

            } else {

                val response = repository.getSsoToken(
                    ban = currentAccountAndSubscriptionPair.first?.accountEntity?.accountNumber.orEmpty(),
                    ctn = ctn ?: currentAccountAndSubscriptionPair.second?.subscriptionNumber.orEmpty()
                )

                if (response.isSuccessful) {
                    response.body()?.run {
                        content?.run {
                            emit(Result.Success(ssoProvider.getSsoUrl(url, token)))
                        }
                    }
                } else {
                    emit(Result.Success(ssoProvider.getSsoUrl(url, null)))
                }
            }

        } catch (e: HttpException) {
            emit(Result.Error(e))
        } catch (e: IOException) {
            emit(Result.Error(e))
        }
    }
}
