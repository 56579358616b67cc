/*
 * Declares one form-encoded POST that sends an app id and returns the reply as a String.
 */
package com.daldevex.shopchainkiosk.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CodeService {
    @FormUrlEncoded
    @POST("util/getDsAppVinfo")
    Call<String> getDsAppVinfo(@Field("appId") String appId);


}
