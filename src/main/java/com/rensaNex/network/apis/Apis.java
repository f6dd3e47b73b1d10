/*
 * Declares the Retrofit endpoints of the main API service, which Network builds against its
 * configurable base URL. Apart from the token fetch, each call POSTs a JSON body, with the
 * Content-Type header set on each method, to a path under record/v1 or to material/v1/upload.
 * Several methods share one path and differ only in the class the reply is parsed into; for
 * example, seven methods post to record/v1/app_scenic_areas/query. Every create, update and delete
 * call, and registerUser, returns the raw reply as a String rather than a parsed entity.
 */
package com.rensaNex.network.apis;

import com.rensaNex.network.entity.CommentResult;
import com.rensaNex.network.entity.CommentUserResult;
import com.rensaNex.network.entity.CommonNewsDetailResult;
import com.rensaNex.network.entity.CreateCommentRequestBody;
import com.rensaNex.network.entity.CreateLikeRequestBody;
import com.rensaNex.network.entity.CreateTripFootRequestBody;
import com.rensaNex.network.entity.DeleteTripFootRequestBody;
import com.rensaNex.network.entity.FootMarkDetailsResult;
import com.rensaNex.network.entity.FootMarkResult;
import com.rensaNex.network.entity.GuessFavorResult;
import com.rensaNex.network.entity.GuessYouLikeResult;
import com.rensaNex.network.entity.HeadlineCateResult;
import com.rensaNex.network.entity.HeadlineHomeResult;
import com.rensaNex.network.entity.HeadlineListResult;
import com.rensaNex.network.entity.HighQualityStrategtFirstResult;
import com.rensaNex.network.entity.HighQualityStrategtSecondResult;
import com.rensaNex.network.entity.HighQualityStrategyHomeResult;
import com.rensaNex.network.entity.HomeAdsBannersResult;
import com.rensaNex.network.entity.HomeMenuResult;
import com.rensaNex.network.entity.LikeResult;
import com.rensaNex.network.entity.MusicCategoryResult;
import com.rensaNex.network.entity.MusicDetailResult;
import com.rensaNex.network.entity.MusicListResult;
import com.rensaNex.network.entity.MusicRelativeResult;
import com.rensaNex.network.entity.MyConsultResult;
import com.rensaNex.network.entity.PostRequestBody;
import com.rensaNex.network.entity.PostRequestBodyForComment;
import com.rensaNex.network.entity.RegisterPostBody;
import com.rensaNex.network.entity.ScenicAreaResult;
import com.rensaNex.network.entity.ScenicAreaSearchResult;
import com.rensaNex.network.entity.ScenicAreasMapResult;
import com.rensaNex.network.entity.ScenicRoutesResult;
import com.rensaNex.network.entity.ScenicVoiceResult;
import com.rensaNex.network.entity.SiteDetailsRecommendResult;
import com.rensaNex.network.entity.SiteDetailsResult;
import com.rensaNex.network.entity.SiteDictionaryResult;
import com.rensaNex.network.entity.SiteInfoResult;
import com.rensaNex.network.entity.TripCateResult;
import com.rensaNex.network.entity.TripDetailsResult;
import com.rensaNex.network.entity.TripHomeResult;
import com.rensaNex.network.entity.TripListEntityResult;
import com.rensaNex.network.entity.UpdateLikeRequestBody;
import com.rensaNex.network.entity.UpdateShareRequestBody;
import com.rensaNex.network.entity.UpdateTripFootRequestBody;
import com.rensaNex.network.entity.UploadFileResult;
import com.rensaNex.network.entity.UploadPostRequestBody;
import com.rensaNex.network.entity.UserNewMsgResult;
import com.rensaNex.network.entity.UserVerifyResult;
import com.rensaNex.network.entity.VRCategoryResult;
import com.rensaNex.network.entity.VRListResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface Apis {
    /**
     * Fetches an access token with a plain GET whose app credentials sit in the query string, and
     * reads the reply as a String. Network.checkNetwork calls this when no token is cached and
     * stores each emitted value as the token.
     */
    @GET("token/v1/fetch?appid=YOUR_APP_ID&appsecret=YOUR_APP_SECRET")
    Observable<String> refreshToken();

    /**
     * 获取广告栏数据
     *
     * @param requestBody 请求Body
     * @return 返回广告栏数据json结果
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_ads/query")
    Observable<HomeAdsBannersResult> getAdsBanners(@Body PostRequestBody requestBody);

    /**
     * 验证用户信息
     *
     * @param requestBody 请求Body
     * @return 返回用户注册信息
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_users/query")
    Observable<UserVerifyResult> userVerify(@Body PostRequestBody requestBody);


    /**
     * 注册用户
     *
     * @param requestBody 请求Body
     * @return 返回注册用户信息
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_users/create")
    Observable<String> registerUser(@Body RegisterPostBody requestBody);

    /**
     * 获取首页功能入口列表数据
     *
     * @param requestBody 请求Body
     * @return 返回首页功能入口列表数据
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_menu/query")
    Observable<HomeMenuResult> getHomeMenuList(@Body PostRequestBody requestBody);

    /**
     * 获取首页行程卡列表数据
     *
     * @param requestBody 请求Body
     * @return 返回首页行程卡列表数据
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_trips/query")
    Observable<TripHomeResult> getHomeTrips(@Body PostRequestBody requestBody);

    /**
     * 获取旅游行程类型
     *
     * @param requestBody 请求Body
     * @return 返回旅游行程类型
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_trip_category/query")
    Observable<TripCateResult> getTripCate(@Body PostRequestBody requestBody);

    /**
     * 通过Id获取该分类下的行程列表
     *
     * @param requestBody 请求Body
     * @return 返回行程列表
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_trips/query")
    Observable<TripListEntityResult> getTripListByCate(@Body PostRequestBody requestBody);

    /**
     * 更新行程点赞数
     *
     * @param requestBody 请求Body
     * @return 返回更新信息
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_trips/update")
    Observable<String> updateTripLikeCounts(@Body UpdateLikeRequestBody requestBody);

    /**
     * 更新行程分享数
     *
     * @param requestBody 请求Body
     * @return 返回更新信息
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_trips/update")
    Observable<String> updateTripShareCounts(@Body UpdateShareRequestBody requestBody);

    /**
     * 通过Id获取行程详情
     *
     * @param requestBody 请求Body
     * @return 返回行程详情
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_trips/queryone")
    Observable<TripDetailsResult> getTripDetails(@Body PostRequestBody requestBody);

    /**
     * 文件上传
     *
     * @param requestBody 请求Body
     * @return 返回文件信息
     */
    @Headers("Content-Type: application/json")
    @POST("material/v1/upload")
    Observable<List<UploadFileResult>> uploadFiles(@Body UploadPostRequestBody requestBody);

    /**
     * 查询我的同行信息
     *
     * @param requestBody 请求Body
     * @return 返回同行信息列表
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_consulting/query")
    Observable<MyConsultResult> getConsultList(@Body PostRequestBody requestBody);

    /**
     * 查询留言用户身份信息
     *
     * @param requestBody 请求Body
     * @return 返回用户身份跟信息
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_users/query")
    Observable<CommentUserResult> getCommentUserInfo(@Body PostRequestBody requestBody);


    /**
     * 查询文章列表评论数据
     *
     * @param requestBody 请求Body
     * @return 返回评论列表跟信息
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_article_review/query")
    Observable<CommentResult> getCommentList(@Body PostRequestBodyForComment requestBody);

    /**
     * 发表一条评论数据
     *
     * @param requestBody 请求Body
     * @return 返回结果
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_article_review/create")
    Observable<String> addComment(@Body CreateCommentRequestBody requestBody);

    /**
     * 创建点赞数据
     *
     * @param requestBody 请求Body
     * @return 返回结果
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_user_article_like/create")
    Observable<String> createLike(@Body CreateLikeRequestBody requestBody);

    /**
     * 查询点赞数据
     *
     * @param requestBody 请求Body
     * @return 返回点赞信息
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_user_article_like/query")
    Observable<LikeResult> checkLikeStatus(@Body PostRequestBody requestBody);

    /**
     * 更新文章点赞数
     *
     * @param requestBody 请求Body
     * @return 返回更新信息
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_articles/update")
    Observable<String> updateNewsLikeCounts(@Body UpdateLikeRequestBody requestBody);

    /**
     * 通过Id获取详情
     *
     * @param requestBody 请求Body
     * @return 返回文章详情
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_articles/queryone")
    Observable<CommonNewsDetailResult> getNewsDetail(@Body PostRequestBody requestBody);

    /**
     * 获取用户未读消息列表
     *
     * @param requestBody 请求Body
     * @return 返回未读消息列表
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_user_new_msg/query")
    Observable<UserNewMsgResult> getUserNewMsgList(@Body PostRequestBody requestBody);

    /**
     * 首页头条列表数据
     *
     * @param requestBody 请求Body
     * @return 返回文章列表
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_articles/query")
    Observable<HeadlineHomeResult> getHeadlineHomeList(@Body PostRequestBody requestBody);

    /**
     * 首页高质量攻略列表数据
     *
     * @param requestBody 请求Body
     * @return 返回文章列表
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_articles/query")
    Observable<HighQualityStrategyHomeResult> getHomeHighQualiStategy(@Body PostRequestBody requestBody);

    /**
     * 获取猜你喜欢列表数据
     *
     * @param requestBody 请求Body
     * @return 返回景点列表
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_scenic_areas/query")
    Observable<GuessYouLikeResult> getGuessLikeList(@Body PostRequestBody requestBody);

    /**
     * 获取猜你喜欢列表数据
     *
     * @param requestBody 请求Body
     * @return 返回景点列表
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_scenic_areas/query")
    Observable<GuessFavorResult> getGuessFavor(@Body PostRequestBody requestBody);


    /**
     * 获取资讯分类列表数据
     *
     * @param requestBody 请求Body
     * @return 返回资讯分类列表数据
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_article_category/query")
    Observable<HeadlineCateResult> getHeadlineCate(@Body PostRequestBody requestBody);

    /**
     * 获取资讯列表数据
     *
     * @param requestBody 请求Body
     * @return 返回首页资讯列表数据
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_articles/query")
    Observable<HeadlineListResult> getHeadlineList(@Body PostRequestBody requestBody);

    /**
     * 获取高质量攻略分类列表数据
     *
     * @param requestBody 请求Body
     * @return 返回高质量攻略分类列表数据
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_article_category/query")
    Observable<HighQualityStrategtFirstResult> getHighQualiStategyFirst(@Body PostRequestBody requestBody);

    /**
     * 获取高质量攻略文章列表数据
     *
     * @param requestBody 请求Body
     * @return 返回文章列表
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_articles/query")
    Observable<HighQualityStrategtSecondResult> getHighQualiStategySecond(@Body PostRequestBody requestBody);

    /**
     * 获取VR系列类型
     *
     * @param requestBody 请求Body
     * @return 返回VR系列类型
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_scenic_vr_category/query")
    Observable<VRCategoryResult> getVRCategory(@Body PostRequestBody requestBody);

    /**
     * 获取VR列表
     *
     * @param requestBody 请求Body
     * @return 返回VR列表
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_scenic_vr/query")
    Observable<VRListResult> getVRList(@Body PostRequestBody requestBody);

    /**
     * 根据关键字搜索景点
     *
     * @param requestBody 请求Body
     * @return 返回景点列表
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_scenic_areas/query")
    Observable<ScenicAreaSearchResult> getScenicAreaListByKey(@Body PostRequestBody requestBody);

    /**
     * 获取景点列表
     *
     * @param requestBody 请求Body
     * @return 返回景点列表
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_scenic_areas/query")
    Observable<ScenicAreaResult> getScenicAreaList(@Body PostRequestBody requestBody);

    /**
     * 获取景点地图景点列表
     *
     * @param requestBody 请求Body
     * @return 返回景点列表
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_scenic_areas/query")
    Observable<ScenicAreasMapResult> getScenicAreaMapList(@Body PostRequestBody requestBody);

    /**
     * 获取景点详情
     *
     * @param requestBody 请求body
     * @return 景点详情
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_scenic_areas/queryone")
    Observable<SiteDetailsResult> getSiteDetails(@Body PostRequestBody requestBody);

    /**
     * 获取景点详情猜你喜欢列表数据
     *
     * @param requestBody 请求body
     * @return 推荐景点列表
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_scenic_areas/query")
    Observable<SiteDetailsRecommendResult> getSiteDetailsRecommend(@Body PostRequestBody requestBody);

    /**
     * 根据Id获取景点播放音频列表
     *
     * @param requestBody 请求body
     * @return 景点播放音频列表
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_scenic_voices/query")
    Observable<ScenicVoiceResult> getScenicVoices(@Body PostRequestBody requestBody);

    /**
     * 根据Id获取景点间推荐路线
     *
     * @param requestBody 请求body
     * @return 景点线路列表
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_scenic_routes/query")
    Observable<ScenicRoutesResult> getScenicRoutes(@Body PostRequestBody requestBody);

    /**
     * 更新景点点赞数
     *
     * @param requestBody 请求Body
     * @return 返回更新信息
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_scenic_areas/update")
    Observable<String> updateSitesLikeCounts(@Body UpdateLikeRequestBody requestBody);

    /**
     * 更新景点分享分数
     *
     * @param requestBody 请求Body
     * @return 返回更新信息
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_scenic_areas/update")
    Observable<String> updateSiteShareCounts(@Body UpdateShareRequestBody requestBody);


    /**
     * 获取景点属性类别
     *
     * @param requestBody 请求body
     * @return 景点属性类别
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_scenic_prop_category/query")
    Observable<SiteDictionaryResult> getSiteDictionary(@Body PostRequestBody requestBody);

    /**
     * 获取景点属性索引
     *
     * @param requestBody 请求body
     * @return 返回景点属性索引
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_scenic_props/query")
    Observable<SiteInfoResult> getSiteInfo(@Body PostRequestBody requestBody);

    /**
     * 修改足迹点赞数
     *
     * @param requestBody 请求body
     * @return 返回信息
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_user_trip/update")
    Observable<String> updateFootLikeCounts(@Body UpdateLikeRequestBody requestBody);

    /**
     * 获取时令好歌列表
     *
     * @param requestBody 请求Body
     * @return 时令好歌列表data
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_city_music/query")
    Observable<MusicListResult> getMusicList(@Body PostRequestBody requestBody);

    /**
     * 更新城市音乐点赞数
     *
     * @param requestBody 请求body
     * @return 返回结果
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_city_music/update")
    Observable<String> updateCityMusicLikeCounts(@Body UpdateLikeRequestBody requestBody);

    /**
     * 修改短视频分享分数
     *
     * @param requestBody 请求body
     * @return 返回更新结果
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_city_music/update")
    Observable<String> updateMusicShareCounts(@Body UpdateShareRequestBody requestBody);

    /**
     * 获取短视频详情
     *
     * @param requestBody 请求body
     * @return 短视频详情
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_city_music/queryone")
    Observable<MusicDetailResult> getMusicDetail(@Body PostRequestBody requestBody);

    /**
     * 获取短视频分类
     *
     * @param requestBody 请求body
     * @return 短视频分类
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_city_music_category/query")
    Observable<MusicCategoryResult> getMusicCategory(@Body PostRequestBody requestBody);

    /**
     * 获取短视频最近景点和推荐列表
     *
     * @param requestBody 请求body
     * @return 景点列表
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_scenic_areas/query")
    Observable<MusicRelativeResult> getMusicRelative(@Body PostRequestBody requestBody);

    /**
     * 查询用户同行足迹
     *
     * @param requestBody 请求body
     * @return 足迹列表
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_user_trip/query")
    Observable<FootMarkResult> getFootMarkList(@Body PostRequestBody requestBody);

    /**
     * 查询用户同行足迹详情
     *
     * @param requestBody 请求body
     * @return 足迹详情
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_user_trip/queryone")
    Observable<FootMarkDetailsResult> getFootDetails(@Body PostRequestBody requestBody);

    /**
     * 创建足迹
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_user_trip/create")
    Observable<String> createTripFoot(@Body CreateTripFootRequestBody requestBody);

    /**
     * 更新足迹
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_user_trip/update")
    Observable<String> updateTripFoot(@Body UpdateTripFootRequestBody requestBody);

    /**
     * 删除足迹
     */
    @Headers("Content-Type: application/json")
    @POST("record/v1/app_user_trip/delete")
    Observable<String> deleteTripFoot(@Body DeleteTripFootRequestBody requestBody);
}
