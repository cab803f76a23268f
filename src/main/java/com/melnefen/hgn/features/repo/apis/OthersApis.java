/*
 * Declares the Retrofit endpoints for agent income and sales, bank cards and withdrawals, order
 * checking and shipping, messages, comments, fans and subordinates, version checks and image
 * uploads. Each method returns an RxJava 1 Observable whose request is sent on subscription. Most
 * methods post form fields. The four upload methods instead send a caller-built MultipartBody as
 * the raw request body, and inventory fills part of its URL from an argument. Several methods
 * share endpoints with the other interfaces but parse the reply into different types.
 */
package com.melnefen.hgn.features.repo.apis;

import com.melnefen.hgn.features.repo.data.AgentData;
import com.melnefen.hgn.features.repo.data.AgentListData;
import com.melnefen.hgn.features.repo.data.BankCardData;
import com.melnefen.hgn.features.repo.data.CheckOrderData;
import com.melnefen.hgn.features.repo.data.CommentData;
import com.melnefen.hgn.features.repo.data.Data;
import com.melnefen.hgn.features.repo.data.DataResult;
import com.melnefen.hgn.features.repo.data.DataResultOther;
import com.melnefen.hgn.features.repo.data.ExpData;
import com.melnefen.hgn.features.repo.data.FansData;
import com.melnefen.hgn.features.repo.data.HomeGoodsData;
import com.melnefen.hgn.features.repo.data.IncomeData;
import com.melnefen.hgn.features.repo.data.MessageData;
import com.melnefen.hgn.features.repo.data.MyOrderData;
import com.melnefen.hgn.features.repo.data.MySubordinatesData;
import com.melnefen.hgn.features.repo.data.ReflectRecordData;
import com.melnefen.hgn.features.repo.data.SaleGoodsData;
import com.melnefen.hgn.features.repo.data.StockGoodsData;
import com.melnefen.hgn.features.repo.data.SystemMsgData;
import com.melnefen.hgn.features.repo.data.UpdateData;
import com.melnefen.hgn.features.repo.data.UploadData;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

/**
 * 接口
 */

public interface OthersApis {
    @FormUrlEncoded
    @POST("agentCenter/getAgentDate")
    Observable<DataResult<AgentData>> getAgentData(@Field("userId") int userId);

    @FormUrlEncoded
    @POST("agentCenter/rebateListV2")
    Observable<DataResult<List<IncomeData>>> rebateList(@Field("userId") int userId, @Field("type") int type
            , @Field("beginday") String beginday, @Field("endday") String endday, @Field("pageNo") int pageNo);

    @FormUrlEncoded
    @POST("agentCenter/saleGoodsV2")
    Observable<DataResult<List<SaleGoodsData>>> saleGoods(@Field("userId") int userId, @Field("type") int type, @Field("pageNo") int pageNo);

    @FormUrlEncoded
    @POST("userCenter/modifyPwd")
    Observable<DataResult<Data>> modifyPwd(@Field("userId") int userId, @Field("oldPwd") String oldPwd
            , @Field("newPassword") String newPassword);

    @FormUrlEncoded
    @POST("userCenter/updateNickName")
    Observable<DataResultOther> updateNickName(@Field("userId") int userId
            , @Field("nickName") String nickName);

    @FormUrlEncoded
    @POST("agentCenter/applyOneAgent")
    Observable<DataResult<AgentData>> applyAgent(@Field("userId") int userId
            , @Field("name") String name, @Field("tel") String tel, @Field("school") String school);

    /**
     * The parameter name is posted as bankName. The other keys match their parameters.
     */
    @FormUrlEncoded
    @POST("agentCenter/addBankCard")
    Observable<DataResult<Data>> addBankCard(@Field("userId") int userId
            , @Field("bankName") String name, @Field("branchBankName") String branchBankName, @Field("userName") String userName
            , @Field("idCard") String idCard, @Field("bankCard") String bankCard, @Field("phone") String phone);

    @FormUrlEncoded
    @POST("agentCenter/getBankCards")
    Observable<DataResult<List<BankCardData>>> getBankCards(@Field("userId") int userId);

    /**
     * amount is a double turned into text by Java's default formatting, so 50 is posted as
     * amount=50.0. The bank fields are repeated in full here rather than referenced by a card id.
     */
    @FormUrlEncoded
    @POST("agentCenter/withdrawCash")
    Observable<DataResultOther<Data>> withdrawCash(@Field("userId") int userId
            , @Field("amount") double money, @Field("bankName") String name, @Field("branchBankName") String branchBankName, @Field("userName") String userName
            , @Field("idCard") String idCard, @Field("bankCard") String bankCard, @Field("phone") String phone);

    @FormUrlEncoded
    @POST("agentCenter/withdrawCashList")
    Observable<DataResult<List<ReflectRecordData>>> withdrawCashList(@Field("userId") int userId, @Field("pageNo") int pageNo);

    @FormUrlEncoded
    @POST("agentCenter/checkOrder")
    Observable<DataResult<CheckOrderData>> checkOrder(@Field("agentId") int agentId, @Field("takeCode") String takeCode);

    /**
     * There are two confirmReceive overloads. This one takes supplyId and posts to agentCenter,
     * while the two-int one below posts to userCenter. Java picks between them by argument count.
     */
    @FormUrlEncoded
    @POST("agentCenter/confirmReceive")
    Observable<DataResultOther<Data>> confirmReceive(@Field("supplyId") int supplyId);

    /**
     * The parameter time is posted under the key times, as the long's decimal text.
     */
    @FormUrlEncoded
    @POST("common/versionCheck")
    Observable<DataResult<UpdateData>> optUpdate(@Field("ptype") int ptype
            , @Field("times") long time, @Field("atype") String atype);

    @FormUrlEncoded
    @POST("mall/getMessage")
    Observable<DataResult<List<SystemMsgData>>> getMessage(@Field("userId") int userId, @Field("pageNo") int pageNo);

    /**
     * lon is posted under the key lng. Doubles use the default formatting, so 30.5 goes out as
     * lat=30.5.
     */
    @FormUrlEncoded
    @POST("agentCenter/getAgents")
    Observable<DataResult<List<AgentListData>>> getAgents(@Field("lat") double lat, @Field("lng") double lon);

    @FormUrlEncoded
    @POST("agentCenter/pushAgent")
    Observable<DataResultOther<Data>> pushAgent(@Field("userId") int userId, @Field("agentId") String agentId);

    @FormUrlEncoded
    @POST("agentCenter/expandSubordinate")
    Observable<DataResultOther<Data>> expandSubordinate(@Field("userId") int userId, @Field("agentId") int agentId);

    /**
     * This uses the same endpoint as HomeApis.getOrderDetail, but orderId is a String here and the
     * reply parses into MyOrderData. A null orderId is left out of the form.
     */
    @FormUrlEncoded
    @POST("mall/getOrderDetail")
    Observable<DataResult<MyOrderData>> getOrderDetail(@Field("orderId") String orderId, @Field("outTradeNo") String outTradeNo);

    /**
     * This posts to mall/getIncomeDetail and adds agentId. Its reply shares the MyOrderData type
     * with getOrderDetail.
     */
    @FormUrlEncoded
    @POST("mall/getIncomeDetail")
    Observable<DataResult<MyOrderData>> getOrderDetail2(@Field("orderId") int orderId, @Field("outTradeNo") String outTradeNo, @Field("agentId") int agentId);

    /**
     * This reuses mall/getMainGoods and adds content; HomeApis.getHomeGoods sends pageNo alone to
     * the same path.
     */
    @FormUrlEncoded
    @POST("mall/getMainGoods")
    Observable<DataResult<List<HomeGoodsData>>> searchGoods(@Field("content") String content, @Field("pageNo") int pageNo);

    /**
     * stockType fills the final path segment, so the value "x" sends the request to agentCenter/x.
     * userId and pageNo still go in the form body.
     */
    @FormUrlEncoded
    @POST("agentCenter/{stockType}")
    Observable<DataResult<List<StockGoodsData>>> inventory(@Path("stockType") String stockType, @Field("userId") int userId, @Field("pageNo") int pageNo);

    /**
     * Every field here, timestamp included, is a String, so the caller supplies each value already
     * formatted.
     */
    @FormUrlEncoded
    @POST("agentCenter/sendGoodsByMail")
    Observable<DataResult<Data>> sendGoodsByMail(@Field("orderId") String orderId, @Field("agentId") String agentId
            , @Field("expressId") String expressId, @Field("expressNo") String expressNo
            , @Field("timestamp") String timestamp);

    @FormUrlEncoded
    @POST("mall/getGoodsAccess")
    Observable<DataResult<List<CommentData>>> getComments(@Field("goodsId") int goodsId, @Field("pageNo") int pageNo);

    @FormUrlEncoded
    @POST("common/getExpList")
    Observable<DataResult<List<ExpData>>> getExpList(@Field("userId") int userId);

    @FormUrlEncoded
    @POST("agentCenter/getSubordinate")
    Observable<DataResult<List<MySubordinatesData>>> getSubordinate(@Field("userId") int userId);

    @FormUrlEncoded
    @POST("agentCenter/bandFen")
    Observable<DataResultOther<Data>> pushFans(@Field("userId") int userId, @Field("recommonId") String recommonId);

    /**
     * The query string is part of the fixed relative URL. This call and uploadImgs therefore post
     * to index.php with m, c and a already set, and the image data goes in the body.
     */
    @POST("index.php?m=Port&c=Common&a=upload_imgServer")
    Observable<DataResult<UploadData>> uploadImgServer(@Body MultipartBody body);

    @POST("index.php?m=Port&c=Common&a=upload_imgs")
    Observable<DataResult<UploadData>> uploadImgs(@Body MultipartBody body);

    @POST("userCenter/updateImage")
    Observable<DataResultOther<String>> uploadImg(@Body MultipartBody body);

    /**
     * The reply is read as a list of strings, one entry per item the server returns.
     */
    @POST("common/uploadImages")
    Observable<DataResult<List<String>>> uploadImages(@Body MultipartBody body);

    @FormUrlEncoded
    @POST("agentCenter/getRecommer")
    Observable<DataResult<List<FansData>>> getFans(@Field("userId") int userId);

    @FormUrlEncoded
    @POST("message/getMessageCenter")
    Observable<DataResult<List<SystemMsgData>>> getMessageCenter(@Field("userId") int userId);

    @FormUrlEncoded
    @POST("message/getMessageByType")
    Observable<DataResult<List<MessageData>>> getMessageByType(@Field("userId") int userId, @Field("pageNo") int pageNo, @Field("type") String type);

    @FormUrlEncoded
    @POST("userCenter/accessGoods")
    Observable<DataResultOther<Data>> accessGoods(@Field("userId") int userId, @Field("orderId") int orderId, @Field("access") String access);

    /**
     * This two-int overload sends orderId and userId to userCenter/confirmReceive.
     */
    @FormUrlEncoded
    @POST("userCenter/confirmReceive")
    Observable<DataResult<Data>> confirmReceive(@Field("orderId") int orderId,
                                                @Field("userId") int userId);

    @FormUrlEncoded
    @POST("common/feedback")
    Observable<DataResult<Data>> feedback(@Field("userId") int userId
            , @Field("content") String content);

    @FormUrlEncoded
    @POST("pay/myOrderRefund")
    Observable<DataResult<Data>> myOrderRefund(@Field("outTradeNo") String outTradeNo, @Field("userId") int userId, @Field("refundReason") String refundReason);
}
