/*
 * Signs the params through ApiHelper, then builds a form body from the signed map, so the body
 * carries the signed fields.
 */
package com.lorvera.solnodor.data.repository

import com.lorvera.solnodor.data.remote.ApiHelper
import okhttp3.RequestBody

class AuthenticationHelper(
    private val apiHelper: ApiHelper
) {
    fun buildAuthenticatedRequestBody(params: Map<String, Any>): RequestBody {
        val signedParams = apiHelper.signParams(params)
        return apiHelper.buildFormBody(signedParams.toMap())
    }
}
