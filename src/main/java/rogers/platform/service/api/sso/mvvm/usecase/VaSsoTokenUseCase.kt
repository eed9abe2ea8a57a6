/*
 * Reads the current account and subscription from the app session, fetches an SSO token from one
 * of two repository calls, and passes the token to getVaSsoUrl. The result is emitted as a single
 * Result from a cold flow, so nothing runs until the flow is collected.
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

class VaSsoTokenUseCase @Inject constructor(
    private val repository: SsoRepository,
    private val ssoProvider: SsoProvider,
    private val provider: SsoApi.Provider,
    private val appSession: AppSession,
) {
    operator fun invoke(): Flow<Result<String>> = flow {
        try {
            val currentAccountAndSubscriptionPair = appSession.currentAccountAndSubscriptionPair
            // A missing account or subscription falls back to an empty string, and the request is
            // still sent with it.
            val accountNumber = currentAccountAndSubscriptionPair.first?.accountEntity?.accountNumber ?: ""
            val subscriptionNumber = currentAccountAndSubscriptionPair.second?.subscriptionNumber ?: ""

            // The EAS call is used only when the provider flag is set and isEmptyTokens is false;
            // in every other case the plain token call is used.
            if (provider.isEasEnabled && !provider.isEmptyTokens) {
                val response = repository.getEasSsoToken(accountNumber, subscriptionNumber)
                if (response.isSuccessful) {
                    // If the response succeeds but has a null body, nothing is emitted and the
                    // flow completes with no value.
                    response.body()?.let { token ->
                        emit(Result.Success(ssoProvider.getVaSsoUrl(token.content.code.orEmpty())))
                    }
                } else {
                    // A failed HTTP status still emits Success, with a URL built from an empty
                    // token.
                    emit(Result.Success(ssoProvider.getVaSsoUrl("")))
                }
            } else {
                val response = repository.getSsoToken(accountNumber, subscriptionNumber)
                if (response.isSuccessful) {
                    response.body()?.content?.let { token ->
                        emit(Result.Success(ssoProvider.getVaSsoUrl(token.token.orEmpty())))
                    }
                } else {
                    emit(Result.Success(ssoProvider.getVaSsoUrl("")))
                }
            }

        } catch (httpError: HttpException) {
            emit(Result.Error(httpError))
        } catch (ioError: IOException) {
            emit(Result.Error(ioError))
        }
    }

}
