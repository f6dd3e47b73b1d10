/*
 * Declares the GET that fetches the Android version file appver_an.json into CheckVersion.
 */
package com.rensaNex.network.apis;

import com.rensanex.framework.network.CheckVersion;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface ApisVersion {
    @GET("appver_an.json")
    Observable<CheckVersion> getVersion();
}
