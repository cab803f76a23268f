/*
 * Turns the remote calls declared in OthersApis into RxJava Observables for callers. Those calls
 * cover orders, messages, fans and agents, bank cards, withdrawals, rebates, inventory, comments,
 * update checks and image uploads. Most methods read the stored user's id or agent id through
 * getUser() at the moment they are called and pass it with the caller's arguments to the service
 * from getService(). Calls that return a payload go through RxUtil.unwrapResult, which the type
 * parameters show yields the inner data type, and then RxUtil.applyIoMainSchedulers. Calls typed
 * DataResult or DataResultOther skip unwrapping, so callers get the whole response object. List
 * calls flatten the unwrapped list, convert each element with its data class's wrapper method and
 * gather the results again with toList.
 */
package com.melnefen.hgn.features.repo;

import android.content.Context;
import android.graphics.Bitmap;

import com.melnefen.hgn.common.base.BaseRepository;
import com.melnefen.hgn.common.rxJava.RxUtil;
import com.melnefen.hgn.common.utils.BitmapUtil;
import com.melnefen.hgn.features.model.Agent;
import com.melnefen.hgn.features.model.BankCard;
import com.melnefen.hgn.features.model.Comment;
import com.melnefen.hgn.features.model.Fans;
import com.melnefen.hgn.features.model.Goods;
import com.melnefen.hgn.features.model.Income;
import com.melnefen.hgn.features.model.Message;
import com.melnefen.hgn.features.model.MySubordinates;
import com.melnefen.hgn.features.model.ReflectRecord;
import com.melnefen.hgn.features.model.StockGoods;
import com.melnefen.hgn.features.model.SystemMsg;
import com.melnefen.hgn.features.repo.apis.OthersApis;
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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

import rx.Observable;
import rx.functions.Func1;

/**
 * 描述：其他的仓库
 */

public class OthersRepo extends BaseRepository<OthersApis> {

    /**
     * Injected constructor that hands the context and Retrofit instance to BaseRepository.
     * getServiceClass below names OthersApis as the interface type for this repository's
     * getService().
     */
    @Inject
    public OthersRepo(Context context, Retrofit retrofit) {
        super(context, retrofit);
    }

    @Override
    protected Class<OthersApis> getServiceClass() {
        return OthersApis.class;
    }

    /**
     * 访问商品
     */
    public Observable<DataResultOther<Data>> accessGoods(int id, String token){
        // The response is not passed through unwrapResult, so the subscriber receives the
        // DataResultOther itself and must read its status and result.
        return getService().accessGoods(getUser().getId(), id, token)
                .compose(RxUtil.<DataResultOther<Data>>applyIoMainSchedulers());
    }

    /**
     * 获取订单详情
     */
    public Observable<MyOrderData> getOrderDetail2(int orderId,String token){
        // An orderId of 0 is sent as an empty string rather than "0". For example, 0 becomes ""
        // and 42 becomes "42". Both branches then unwrap the MyOrderData and apply the same
        // schedulers.
        if (orderId==0){
            return getService().getOrderDetail("",token)
                    .compose(RxUtil.<MyOrderData>unwrapResult())
                    .compose(RxUtil.<MyOrderData>applyIoMainSchedulers());
        }else {
            return getService().getOrderDetail(orderId+"",token)
                    .compose(RxUtil.<MyOrderData>unwrapResult())
                    .compose(RxUtil.<MyOrderData>applyIoMainSchedulers());
        }
    }

    /**
     * 获取订单详情
     */
    public Observable<MyOrderData> getOrderDetailV2(int orderId,String token){
        // Sends the caller's order number together with the stored user's agent id.
        return getService().getOrderDetail2(orderId, token, getUser().getAgentId())
                .compose(RxUtil.<MyOrderData>unwrapResult())
                .compose(RxUtil.<MyOrderData>applyIoMainSchedulers());
    }

    /**
     * 展开下级
     */
    public Observable<DataResultOther<Data>> expandSubordinate(int subordinateId) {
        // Identifies the caller by agent id rather than user id. The raw DataResultOther is
        // returned for the caller to inspect.
        return getService().expandSubordinate(subordinateId, getUser().getAgentId())
                .compose(RxUtil.<DataResultOther<Data>>applyIoMainSchedulers());
    }

    /**
     * 我的订单的申请退款
     */
    public Observable<Data> refundMyOrder(String code,String reason) {
        // Sends the order code, the current user id and the refund reason. unwrapResult reduces
        // the response to its Data payload.
        return getService().myOrderRefund(code,getUser().getId(),reason)
                .compose(RxUtil.<Data>unwrapResult())
                .compose(RxUtil.<Data>applyIoMainSchedulers());
    }

    /**
     * 搜索商品
     */
    public Observable<List<Goods>> searchGoods(String key,int page) {
        // No user id is sent; only the keyword and page go to the service. The unwrapped list is
        // emitted as single items, each is converted by goodsWrapper, and toList regroups them.
        // Three HomeGoodsData in therefore gives a list of three Goods in the same order, and an
        // empty page gives an empty list.
        return getService().searchGoods(key,page)
                .compose(RxUtil.<List<HomeGoodsData>>unwrapResult())
                .compose(RxUtil.<List<HomeGoodsData>>applyIoMainSchedulers())
                .flatMap(new Func1<List<HomeGoodsData>, Observable<Goods>>() {
                    @Override
                    public Observable<Goods> call(List<HomeGoodsData> list) {
                        return Observable.from(list)
                                .map(new Func1<HomeGoodsData, Goods>() {
                                    @Override
                                    public Goods call(HomeGoodsData goodsData) {
                                        return goodsData.goodsWrapper();
                                    }
                                });
                    }
                })
                .toList();
    }

    /**
     * 获取系统消息
     */
    public Observable<List<SystemMsg>> getSystemMessages(final int sysType) {
        // Sends the current user id with sysType. Each SystemMsgData is converted through
        // systemMsgWrapper and collected back into one list.
        return getService().getMessage(getUser().getId(),sysType)
                .compose(RxUtil.<List<SystemMsgData>>unwrapResult())
                .compose(RxUtil.<List<SystemMsgData>>applyIoMainSchedulers())
                .flatMap(new Func1<List<SystemMsgData>, Observable<SystemMsg>>() {
                    @Override
                    public Observable<SystemMsg> call(List<SystemMsgData> dataList) {
                        return Observable.from(dataList)
                                .map(new Func1<SystemMsgData, SystemMsg>() {
                                    @Override
                                    public SystemMsg call(SystemMsgData subordinatesData) {
                                        return subordinatesData.systemMsgWrapper();
                                    }
                                });
                    }
                })
                .toList();
    }

    /**
     * 得到消息通过用户ID
     */
    public Observable<List<Message>> getMessageByType(int type, String token) {
        // A stored user id of 0 is replaced by 1 before the request. For example, id 0 sends 1 and
        // id 57 sends 57. getUser() is read twice here, once for the test and once for the value.
        int userId;
        if (getUser().getId() == 0 ){
            userId = 1;
        }else {
            userId = getUser().getId();
        }
        // Messages of the given type are fetched with the token, unwrapped, converted one by one
        // through messageWrapper, and gathered into a list by toList.
        return getService().getMessageByType(userId,type,token)
                .compose(RxUtil.<List<MessageData>>unwrapResult())
                .compose(RxUtil.<List<MessageData>>applyIoMainSchedulers())
                .flatMap(new Func1<List<MessageData>, Observable<Message>>() {
                    @Override
                    public Observable<Message> call(List<MessageData> dataList) {
                        return Observable.from(dataList)
                                .map(new Func1<MessageData, Message>() {
                                    @Override
                                    public Message call(MessageData data) {
                                        return data.messageWrapper();
                                    }
                                });
                    }
                })
                .toList();
    }

    /**
     * 获取消息中心
     */
    public Observable<List<SystemMsg>> getMessageCenter(){
        // Same 0-to-1 id substitution as getMessageByType. Keep the two methods in step if the
        // rule changes.
        int userId;
        if (getUser().getId() == 0 ){
            userId = 1;
        }else {
            userId = getUser().getId();
        }
        // Only the user id is sent. The result is converted through systemMsgWrapper, the same
        // mapping getSystemMessages uses.
        return getService().getMessageCenter(userId)
                .compose(RxUtil.<List<SystemMsgData>>unwrapResult())
                .compose(RxUtil.<List<SystemMsgData>>applyIoMainSchedulers())
                .flatMap(new Func1<List<SystemMsgData>, Observable<SystemMsg>>() {
                    @Override
                    public Observable<SystemMsg> call(List<SystemMsgData> dataList) {
                        return Observable.from(dataList)
                                .map(new Func1<SystemMsgData, SystemMsg>() {
                                    @Override
                                    public SystemMsg call(SystemMsgData subordinatesData) {
                                        return subordinatesData.systemMsgWrapper();
                                    }
                                });
                    }
                })
                .toList();
    }

    /**
     * 推粉丝
     */
    public Observable<DataResultOther<Data>> pushFans(String phones) {
        // The phones string is forwarded unchanged with the user id. The raw DataResultOther comes
        // back for the caller to check.
        return getService().pushFans(getUser().getId(), phones)
                .compose(RxUtil.<DataResultOther<Data>>applyIoMainSchedulers());
    }

    /**
     * 推代理
     */
    public Observable<DataResultOther<Data>> pushAgent(String phones) {
        // Same shape as pushFans but against the agent endpoint. phones is forwarded as given.
        return getService().pushAgent(getUser().getId(), phones)
                .compose(RxUtil.<DataResultOther<Data>>applyIoMainSchedulers());
    }

    /**
     *  提现
     */
    public Observable<DataResultOther<Data>> withdrawCash(double amount, String cardNo, String tradePassword,
                                                           String purpose, String freezeFlag, String captcha,
                                                           String transferKey) {
        // Forwards every argument unchanged after the current user id, with amount as a double.
        // Because the envelope is not unwrapped, the caller decides success from the
        // DataResultOther.
        return getService().withdrawCash(getUser().getId(), amount, cardNo, tradePassword, purpose, freezeFlag, captcha, transferKey)
                .compose(RxUtil.<DataResultOther<Data>>applyIoMainSchedulers());
    }

    /**
     *  添加银行卡
     */
    public Observable<Data> addBankCard(String codeType,String cardNo,String bankCode,
                                         String companyName,String imgFront,String imgBack) {
        // The user id is prepended to the card fields and the two image values, which are sent as
        // strings. The response is unwrapped to Data.
        return getService().addBankCard(getUser().getId(),codeType, cardNo, bankCode, companyName, imgFront, imgBack)
                .compose(RxUtil.<Data>unwrapResult())
                .compose(RxUtil.<Data>applyIoMainSchedulers());
    }

    /**
     * 获取我的银行卡列表
     */
    public Observable<List<BankCard>> getBankCards(int page) {
        // The request carries the user id. Each BankCardData is converted by bankCardWrapper into
        // a BankCard list.
        return getService().getBankCards(getUser().getId())
                .compose(RxUtil.<List<BankCardData>>unwrapResult())
                .compose(RxUtil.<List<BankCardData>>applyIoMainSchedulers())
                .flatMap(new Func1<List<BankCardData>, Observable<BankCard>>() {
                    @Override
                    public Observable<BankCard> call(List<BankCardData> dataList) {
                        return Observable.from(dataList)
                                .map(new Func1<BankCardData, BankCard>() {
                                    @Override
                                    public BankCard call(BankCardData data) {
                                        return data.bankCardWrapper();
                                    }
                                });
                    }
                })
                .toList();
    }

    /**
     * 获取提现记录
     */
    public Observable<List<ReflectRecord>> getWithdrawCashList(int page) {
        // Sends the user id and page. Each record is converted through reflectRecordWrapper.
        return getService().withdrawCashList(getUser().getId(),page)
                .compose(RxUtil.<List<ReflectRecordData>>unwrapResult())
                .compose(RxUtil.<List<ReflectRecordData>>applyIoMainSchedulers())
                .flatMap(new Func1<List<ReflectRecordData>, Observable<ReflectRecord>>() {
                    @Override
                    public Observable<ReflectRecord> call(List<ReflectRecordData> dataList) {
                        return Observable.from(dataList)
                                .map(new Func1<ReflectRecordData, ReflectRecord>() {
                                    @Override
                                    public ReflectRecord call(ReflectRecordData data) {
                                        return data.reflectRecordWrapper();
                                    }
                                });
                    }
                })
                .toList();
    }

    /**
     * 获取我的直属下级
     */
    public Observable<List<MySubordinates>> getSubordinates() {
        // Fetches the current user's direct subordinates by user id and converts each through
        // mySubordinatesWrapper.
        return getService().getSubordinate(getUser().getId())
                .compose(RxUtil.<List<MySubordinatesData>>unwrapResult())
                .compose(RxUtil.<List<MySubordinatesData>>applyIoMainSchedulers())
                .flatMap(new Func1<List<MySubordinatesData>, Observable<MySubordinates>>() {
                    @Override
                    public Observable<MySubordinates> call(List<MySubordinatesData> dataList) {
                        return Observable.from(dataList)
                                .map(new Func1<MySubordinatesData, MySubordinates>() {
                                    @Override
                                    public MySubordinates call(MySubordinatesData subordinatesData) {
                                        return subordinatesData.mySubordinatesWrapper();
                                    }
                                });
                    }
                })
                .toList();
    }

    /**
     * 查询附近的代理
     */
    public Observable<List<Agent>> getAgents(double longitude, double latitude, int radius) {
        // The request is built from longitude and latitude. Each AgentListData is mapped through
        // agentWrapper into the returned list.
        return getService().getAgents(longitude, latitude)
                .compose(RxUtil.<List<AgentListData>>unwrapResult())
                .compose(RxUtil.<List<AgentListData>>applyIoMainSchedulers())
                .flatMap(new Func1<List<AgentListData>, Observable<Agent>>() {
                    @Override
                    public Observable<Agent> call(List<AgentListData> infoList) {
                        return Observable.from(infoList)
                                .map(new Func1<AgentListData, Agent>() {
                                    @Override
                                    public Agent call(AgentListData agentListData) {
                                        return agentListData.agentWrapper();
                                    }
                                });
                    }
                })
                .toList();
    }

    /**
     * 邮寄商品
     */
    public Observable<Data> sendGoodsByMail(String payType,String sendName,String sendCode,String drawUserId,String orderCode) {
        // No stored user id is used here; the recipient is the caller-supplied drawUserId, and all
        // five strings are forwarded as given.
        return getService().sendGoodsByMail(payType,sendName, sendCode, drawUserId,orderCode)
                .compose(RxUtil.<Data>unwrapResult())
                .compose(RxUtil.<Data>applyIoMainSchedulers());
    }

    /**
     * 获取快递列表
     */
    public Observable<List<ExpData>> getExpList(){
        // The unwrapped ExpData list is returned directly with no conversion to a model type.
        return getService().getExpList(getUser().getId())
                .compose(RxUtil.<List<ExpData>>unwrapResult())
                .compose(RxUtil.<List<ExpData>>applyIoMainSchedulers());
    }

    /**
     * 返利列表
     */
    public Observable<List<Income>> getRebateList(int rabateType,String startTime,String endTime,int pageSize) {
        // Sends the user id, rebate type, time range strings and pageSize as given. Each
        // IncomeData is converted through incomeWrapper.
        return getService().rebateList(getUser().getId(),rabateType,startTime,endTime,pageSize)
                .compose(RxUtil.<List<IncomeData>>unwrapResult())
                .compose(RxUtil.<List<IncomeData>>applyIoMainSchedulers())
                .flatMap(new Func1<List<IncomeData>, Observable<Income>>() {
                    @Override
                    public Observable<Income> call(List<IncomeData> infoList) {
                        return Observable.from(infoList)
                                .map(new Func1<IncomeData, Income>() {
                                    @Override
                                    public Income call(IncomeData incomeData) {
                                        return incomeData.incomeWrapper();
                                    }
                                });
                    }
                })
                .toList();
    }

    /**
     * 确认收货
     */
    public Observable<DataResultOther<Data>> confirmReceive(int orderCode) {
        // Uses the single-argument confirmReceive and returns the raw DataResultOther, unlike
        // confirmReceiveItem, which unwraps.
        return getService().confirmReceive(orderCode)
                .compose(RxUtil.<DataResultOther<Data>>applyIoMainSchedulers());
    }

    /**
     * 商品项确认收货
     */
    public Observable<Data> confirmReceiveItem(int code,int orderCode) {
        // Uses the two-argument confirmReceive overload for one item within an order. The response
        // is unwrapped to Data.
        return getService().confirmReceive(code,orderCode)
                .compose(RxUtil.<Data>unwrapResult())
                .compose(RxUtil.<Data>applyIoMainSchedulers());
    }

    /**
     * 获取商品列表
     * 库存信息
     */
    public Observable<List<StockGoods>> getInventory(final String goodsCode, int page) {
        // goodsCode is final so the inner Func1 below can capture it. The request sends goodsCode,
        // the user id and the page.
        return getService().inventory(goodsCode, getUser().getId(), page)
                .compose(RxUtil.<List<StockGoodsData>>unwrapResult())
                .compose(RxUtil.<List<StockGoodsData>>applyIoMainSchedulers())
                .flatMap(new Func1<List<StockGoodsData>, Observable<StockGoods>>() {
                    @Override
                    public Observable<StockGoods> call(List<StockGoodsData> dataList) {
                        return Observable.from(dataList)
                                .map(new Func1<StockGoodsData, StockGoods>() {
                                    @Override
                                    public StockGoods call(StockGoodsData stockGoodsData) {
                                        // Each item is rebuilt with the requested goodsCode as its
                                        // type, replacing whatever the wrapper set. Every StockGoods
                                        // in the list therefore carries the code that was asked for.
                                        return stockGoodsData.stockGoodsWrapper()
                                                .toBuilder()
                                                .setType(goodsCode)
                                                .build();
                                    }
                                });
                    }
                })
                .toList();
    }

    /**
     * 获取商品列表
     * 销售情况
     */
    public Observable<List<SaleGoodsData>> getSaleGoods(int page, int pageSize) {
        // SaleGoodsData items are returned as unwrapped, without a wrapper conversion.
        return getService().saleGoods(getUser().getId(), page, pageSize)
                .compose(RxUtil.<List<SaleGoodsData>>unwrapResult())
                .compose(RxUtil.<List<SaleGoodsData>>applyIoMainSchedulers());
    }

    /**
     * 查询订单列表
     */
    public Observable<DataResult<CheckOrderData>> checkOrder(String keyWord) {
        // The keyword goes with the user id, and the DataResult envelope is handed back whole.
        return getService().checkOrder(getUser().getId(), keyWord)
                .compose(RxUtil.<DataResult<CheckOrderData>>applyIoMainSchedulers());
    }

    /**
     * 获取商品评价
     */
    public Observable<List<Comment>> getComments(int goodsId,int pagerSize) {
        // No user id is sent. Comments for goodsId are paged by pagerSize and converted through
        // commentWrapper.
        return getService().getComments(goodsId,pagerSize)
                .compose(RxUtil.<List<CommentData>>unwrapResult())
                .compose(RxUtil.<List<CommentData>>applyIoMainSchedulers())
                .flatMap(new Func1<List<CommentData>, Observable<Comment>>() {
                    @Override
                    public Observable<Comment> call(List<CommentData> dataList) {
                        return Observable.from(dataList)
                                .map(new Func1<CommentData, Comment>() {
                                    @Override
                                    public Comment call(CommentData data) {
                                        return data.commentWrapper();
                                    }
                                });
                    }
                })
                .toList();
    }

    /**
     * 获取粉丝列表
     */
    public Observable<List<Fans>> getFans() {
        // Fans of the current user are converted one by one through fansWrapper.
        return getService().getFans(getUser().getId())
                .compose(RxUtil.<List<FansData>>unwrapResult())
                .compose(RxUtil.<List<FansData>>applyIoMainSchedulers())
                .flatMap(new Func1<List<FansData>, Observable<Fans>>() {
                    @Override
                    public Observable<Fans> call(List<FansData> dataList) {
                        return Observable.from(dataList)
                                .map(new Func1<FansData, Fans>() {
                                    @Override
                                    public Fans call(FansData fansData) {
                                        return fansData.fansWrapper();
                                    }
                                });
                    }
                })
                .toList();
    }

    /**
     * 申请成为代理
     */
    public Observable<AgentData> applyAgent(String name, String phone, String shopAddress) {
        // Name, phone and shop address follow the user id. The resulting AgentData is unwrapped.
        return getService().applyAgent(getUser().getId(),name,phone,shopAddress)
                .compose(RxUtil.<AgentData>unwrapResult())
                .compose(RxUtil.<AgentData>applyIoMainSchedulers());
    }

    /**
     * 查询申请代理结果
     */
    public Observable<AgentData> getAgentData() {
        // Reads the stored application state for the current user id, returning the unwrapped
        // AgentData.
        return getService().getAgentData(getUser().getId())
                .compose(RxUtil.<AgentData>unwrapResult())
                .compose(RxUtil.<AgentData>applyIoMainSchedulers());
    }

    /**
     * 意见反馈
     *
     * @param suggest 反馈详细描述
     */
    public Observable<Data> feedback(String suggest) {
        // The feedback text is sent with the user id, and the Data payload is unwrapped.
        return getService().feedback(getUser().getId(), suggest)
                .compose(RxUtil.<Data>unwrapResult())
                .compose(RxUtil.<Data>applyIoMainSchedulers());
    }

    /**
     * 修改密码
     *
     * @param oldPwd 密码原文
     * @param newPwd 密码原文
     */
    public Observable<DataResult<Data>> modifyPwd(String oldPwd, String newPwd) {
        // Both password strings are forwarded exactly as received. The DataResult is returned
        // without unwrapping, so the caller reads the outcome.
        return getService().modifyPwd(getUser().getId(), oldPwd, newPwd)
                .compose(RxUtil.<DataResult<Data>>applyIoMainSchedulers());
    }

    /**
     * 升级信息
     */
    public Observable<UpdateData> checkUpdate(long date) {
        // Sends a fixed first argument of 1 and an empty parameter string. It uses the single
        // RxUtil.unwrapAndSchedule transformer in place of the separate unwrap and scheduler
        // steps.
        return getService().optUpdate(1, date,"")
                .compose(RxUtil.<UpdateData>unwrapAndSchedule());
    }

    /**
     * 升级信息
     */
    public Observable<UpdateData> checkUpdateWithParam(long date,String param) {
        // Identical to checkUpdate except that the caller's param replaces the empty string.
        return getService().optUpdate(1, date,param)
                .compose(RxUtil.<UpdateData>unwrapAndSchedule());
    }

    /**
     * 修改昵称
     */
    public Observable<DataResultOther> updateNickName(String name) {
        // Returns the raw DataResultOther, declared without a type argument.
        return getService().updateNickName(getUser().getId(), name)
                .compose(RxUtil.<DataResultOther>applyIoMainSchedulers());
    }

    /**
     * 上传单个图片
     */
    public Observable<String> uploadImage(String imgPath) {
        // Builds a multipart form holding the user id and, when the file decodes, one JPEG part
        // named "image". The response envelope is not checked here; the final map emits
        // getResult() as the uploaded image's string.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("userId", getUser().getId() + "");

        // FORM makes the body multipart/form-data. The builder keeps the type until build(), so
        // setting it after adding a part is fine.
        builder.setType(MultipartBody.FORM);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Bitmap bitmap = BitmapUtil.decodeFile(imgPath);
        // If decodeFile returns null, the image part is left out and the request goes out with
        // only the userId field.
        if (bitmap != null) {
            // The bitmap is re-encoded as JPEG at quality 70 into memory, so the bytes sent are
            // this re-encoding, not the original file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);
            RequestBody body = RequestBody.create(MediaType.parse("image/*"), baos.toByteArray());
            // The full imgPath is used as the part's filename, whereas uploadImages sends only
            // the last path segment.
            builder.addFormDataPart("image", imgPath, body);
            // Recycling here is done after toByteArray has copied the encoded bytes into the
            // request body.
            bitmap.recycle();
        }
        return getService().uploadImg(builder.build())
                .compose(RxUtil.<DataResultOther<String>>applyIoMainSchedulers())
                .map(new Func1<DataResultOther<String>, String>() {
                    @Override
                    public String call(DataResultOther<String> dataResult) {
                        return dataResult.getResult();
                    }
                });
    }

    /**
     * 多文件上传
     */
    public Observable<DataResult<List<String>>> uploadImages(List<String> imgPaths) {
        // Adds one "images" part for each path whose bitmap decodes, in list order. Paths that
        // fail to decode are skipped. An empty list yields a form containing only userId.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("userId", getUser().getId() + "");

        builder.setType(MultipartBody.FORM);
        for (int i = 0; i < imgPaths.size(); i++) {
            String path = imgPaths.get(i);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            Bitmap bitmap = BitmapUtil.decodeFile(path);
            // The File is used only to take the last path segment as the part's filename. For
            // example, "/sdcard/a/b.jpg" becomes "b.jpg".
            File file = new File(imgPaths.get(i));
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), baos.toByteArray());
                builder.addFormDataPart("images", file.getName(), body);
                bitmap.recycle();
            }
        }
        MultipartBody multipartBody = builder.build();
        // The DataResult holding the list of strings is returned without unwrapping.
        return getService().uploadImages(multipartBody)
                .compose(RxUtil.<DataResult<List<String>>>applyIoMainSchedulers());
    }
}
