/*
 * Declares one POST endpoint, bus, on the bus base URL set in Network; it sends a JSON query body
 * and parses the reply as a list of real-time bus results.
 */
package com.rensaNex.network.apis;

import com.rensaNex.network.entity.BusPostRequestBody;
import com.rensaNex.network.entity.BusRealTimeResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface BusQueryApis {
    /**
     * 查询实时公交
     *
     * @param requestBody 请求Body
     * @return 返回实时公交列表
     */
    @Headers("Content-Type: application/json")
    @POST("bus")
    Observable<List<BusRealTimeResult>> queryBusRealTime(@Body BusPostRequestBody requestBody);
}
