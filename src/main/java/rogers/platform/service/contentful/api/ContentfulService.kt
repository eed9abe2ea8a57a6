/*
 * Declares the single Contentful banner GET request and returns the raw response, so callers check
 * errors and parse the body themselves.
 */
package rogers.platform.service.contentful.api

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

interface ContentfulService {

    @GET
    fun getContentfulBanner(
            @Url path: String,
            @Header("space_ID") spaceID: String,
            @Header("Authorization") authZ: String,
            @Query("content_type") contentType: String,
            @Query("select") select: String,
            @Query("locale") locale: String
    ): Single<Response<ResponseBody>>
}
