/*
 * Drives one reusable list screen whose content depends on a list type string. Each loader records
 * its list type and request parameters in fields, shows loading, calls a repository and passes the
 * returned items to showList, which fills or appends to the view's adapter. Refresh and load-more
 * go through loadByType, which replays the last recorded list type with the stored parameters and
 * a page from the LoadMoreHelperForRecycler. That helper must be supplied through
 * setLoadMoreHelper before any list loads, because showList, refresh, loadMore and
 * isLoadMoreEnabled all call it. The user center, message center and agent approval methods report
 * to the view directly instead of using showList.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre;

import android.content.Context;
import android.util.Log;

import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.rxJava.EMSubscriber;
import com.melnefen.hgn.features.adapter.MsgCenterAdapter;
import com.melnefen.hgn.features.model.Agent;
import com.melnefen.hgn.features.model.BankCard;
import com.melnefen.hgn.features.model.Comment;
import com.melnefen.hgn.features.model.Fans;
import com.melnefen.hgn.features.model.Goods;
import com.melnefen.hgn.features.model.Income;
import com.melnefen.hgn.features.model.Message;
import com.melnefen.hgn.features.model.MySubordinates;
import com.melnefen.hgn.features.model.ReflectRecord;
import com.melnefen.hgn.features.model.SystemMsg;
import com.melnefen.hgn.features.repo.LoginRepo;
import com.melnefen.hgn.features.repo.OthersRepo;
import com.melnefen.hgn.features.repo.data.Data;
import com.melnefen.hgn.features.repo.data.DataResult;
import com.melnefen.hgn.features.repo.data.DataResultOther;
import com.melnefen.hgn.features.repo.data.LoginData;
import com.melnefen.hgn.features.repo.data.SaleGoodsData;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.helper.LoadMorePresenter;
import com.melnefen.hgn.modules.view.CommonListView;
import com.brirenix.adapter.RecyAdapter;

import java.util.List;

import javax.inject.Inject;

public class CommonListPrensenter extends BasePresenter<CommonListView> implements LoadMorePresenter {
    /**
     * Shared paging state: its page decides whether showList appends or replaces, and its has-more
     * flag gates loadMore.
     */
    private LoadMoreHelperForRecycler loadMoreHelper;
    private int typeId,goodsId;
    /**
     * Page of the latest request, set by the paged loaders; showList shows the empty view only
     * when it is 1 or lower. The fans and subordinate loaders leave it unchanged.
     */
    private int page = 1;
    /**
     * Filters from the last search, rebate or typed-message request, kept so loadByType can repeat
     * that request for another page.
     */
    private String startTime,keyword,searchType,endTime,messageType;
    /**
     * Key for loadByType; every loader that takes a listType parameter stores it here, so refresh
     * and load-more repeat the last such list.
     */
    private String listType;
    /**
     * Position used by the agent list, replayed on refresh and paging.
     */
    private double longitude,latitude;

    @Inject
    OthersRepo othersRepo;
    @Inject
    LoginRepo loginRepo;


    @Inject
    public CommonListPrensenter(Context context) {
        super(context);
    }

    //用户信息
    public void loadUserCenter(String userId) {
        // Integer.parseInt throws NumberFormatException for a non-numeric userId before any
        // request is made.
        loginRepo.fetchUserCenterData(Integer.parseInt(userId))
                .subscribe(new EMSubscriber<DataResult<LoginData>>(this) {
                    @Override
                    public void onNext(DataResult<LoginData> loginDataDataResult) {
                        handleResult(loginDataDataResult);
                    }

                    public void handleResult(DataResult<LoginData> loginDataDataResult) {
                        // Code 0 is treated as success; any other code shows a generic failure
                        // message.
                        if (loginDataDataResult.getCode() == 0) {
                            ((CommonListView) view).onDataReceived(loginDataDataResult.getResult());
                        } else {
                            ((CommonListView) view).showErrorMessage("请求失败");
                        }
                    }
                });
    }

    //列表搜索
    public void loadSearchList(String listType,String keyword, int pageIndex, boolean isLoading){
        showLoading(isLoading);
        this.listType = listType;
        this.keyword = keyword;
        // The page is stored before the request so showList can tell a first page from later ones.
        this.page = pageIndex;
        othersRepo.searchGoods(keyword,page)
                .subscribe(new EMSubscriber<List<Goods>>(this) {
                    @Override
                    public void onNext(List<Goods> goods) {
                        handleResult(goods);
                    }
                    public void handleResult(List<Goods> goods) {
                        showList(goods);
                    }
                });
    }
    //系统消息
    public void loadSystemMessages(String listType,int pageIndex,boolean isLoading) {
        showLoading(isLoading);
        this.listType = listType;
        this.page = pageIndex;
                othersRepo.getSystemMessages(pageIndex)
                .subscribe(new EMSubscriber<List<SystemMsg>>(this) {
                    @Override
                    public void onNext(List<SystemMsg> msgs) {
                        handleResult(msgs);
                    }

                    public void handleResult(List<SystemMsg> msgs) {
                        showList(msgs);
                    }
                });

    }
    //消息中心
    public void loadMessageCenter(boolean isLoading){
        showLoading(isLoading);
        // This list has no paging, so results always replace the adapter contents. The view's
        // adapter must be a MsgCenterAdapter or the cast fails.
        othersRepo.getMessageCenter()
                .subscribe(new EMSubscriber<List<SystemMsg>>(this) {
                    @Override
                    public void onNext(List<SystemMsg> messages) {
                        handleResult(messages);
                    }

                    public void handleResult(List<SystemMsg> messages) {
                        ((CommonListView)view).setRefreshing(false);
                        if (!messages.isEmpty()) {
                            ((CommonListView)view).hideLoading();
                            ((MsgCenterAdapter)((CommonListView)view).getAdapter()).resetAll(messages);
                                Log.d("BasePresenter", "onNext: ");
                        }
                        else {
                            // An empty center disables load-more and shows the empty view whatever
                            // the page.
                            loadMoreHelper.setHasMore(false);
                            ((CommonListView)view).showEmptyView();

                        }
                    }
                });
    }

    //分类消息
    public void loadMessagesByType(String listType,int pageIndex,String messageType,boolean isLoading) {
        showLoading(isLoading);
        // The type filter is kept so loadByType can request further pages of the same message
        // type.
        this.messageType = messageType;
        this.listType = listType;
        this.page = pageIndex;
                othersRepo.getMessageByType(pageIndex, messageType)
                .subscribe(new EMSubscriber<List<Message>>(this) {
                    @Override
                    public void onNext(List<Message> messages) {
                        handleResult(messages);
                    }

                    public void handleResult(List<Message> messages) {
                        showList(messages);
                    }
                });
    }
    //下级列表
    public void loadSubordinates(String listType,boolean isLoading) {
        showLoading(isLoading);
        this.listType = listType;
                // Subordinates arrive in one unpaged request; page keeps whatever value an earlier
                // loader left.
                othersRepo.getSubordinates()
                .subscribe(new EMSubscriber<List<MySubordinates>>(this) {
                    @Override
                    public void onNext(List<MySubordinates> subordinates) {
                        handleResult(subordinates);
                    }

                    public void handleResult(List<MySubordinates> subordinates) {
                        ((CommonListView) view).onDataReceived(subordinates);
                        ((CommonListView)view).getAdapter().clear();
                        // The raw list is first handed to the view and the adapter cleared, so
                        // showList then fills an empty adapter; whether it appends or resets still
                        // depends on the helper page.
                        showList(subordinates);
                    }
                });
    }

    public void approveAgent(int id){
        othersRepo.expandSubordinate(id)
                .subscribe(new EMSubscriber<DataResultOther<Data>>(this) {
                    @Override
                    public void onNext(DataResultOther<Data> other) {
                        handleResult(other);
                    }

                    public void handleResult(DataResultOther<Data> other) {
                        // Code 0 means approved; otherwise the server's message is shown as a
                        // warning.
                        if (other.getCode() == 0) {
                            ((CommonListView)view).showWarning("审核通过");
                        }else{
                            ((CommonListView)view).showWarning(other.getMsg());
                        }
                    }
                });
    }
//银行卡列表
public void loadBankCards(String listType,int page,boolean isLoading) {
    showLoading(isLoading);
    this.listType=listType;
    this.page =page;
            othersRepo.getBankCards(page)
            .subscribe(new EMSubscriber<List<BankCard>>(this) {
                @Override
                public void onNext(List<BankCard> bankCards) {
                    handleResult(bankCards);
                }

                public void handleResult(List<BankCard> bankCards) {
                    showList(bankCards);
                }
            });
}
    //提现记录
    public void loadWithdrawRecords(String listType,int page,boolean isLoading) {
        showLoading(isLoading);
        this.listType=listType;
        this.page =page;
                othersRepo.getWithdrawCashList(page)
                .subscribe(new EMSubscriber<List<ReflectRecord>>(this) {
                    @Override
                    public void onNext(List<ReflectRecord> records) {
                        handleResult(records);
                    }

                    public void handleResult(List<ReflectRecord> records) {
                        showList(records);
                    }
                });
    }

    /**
     * Common result handler for the paged loaders. A non-empty list hides loading and sets
     * has-more only when exactly 20 items arrived, so 20 items allows another loadMore while 7
     * ends paging.
     */
    private void showList(List list){
        ((CommonListView)view).setRefreshing(false);
        if (!list.isEmpty()) {
            ((CommonListView)view).hideLoading();
            loadMoreHelper.setHasMore(list.size()==20?true:false);
            // Helper page 1 means a fresh list, so contents are replaced; any later page appends.
            // Both branches require the view's adapter to be a RecyAdapter.
            if (isLoadMoreEnabled()){
                ((RecyAdapter)((CommonListView)view).getAdapter()).addAll(list);
            }else {
                ((RecyAdapter)((CommonListView)view).getAdapter()).resetAll(list);
            }
        }
        else {
            // An empty page stops paging; the empty view appears only for a first page, so an
            // empty page 3 leaves earlier rows visible.
            loadMoreHelper.setHasMore(false);
            if (page <= 1) {
                ((CommonListView)view).showEmptyView();
            }
        }
    }
    //相关代理
    public  void loadAgents(String listType,double latitude,double longitude,int page,boolean isLoading) {
        showLoading(isLoading);
        this.listType=listType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.page =page;
                othersRepo.getAgents(latitude,longitude,page)
                .subscribe(new EMSubscriber<List<Agent>>(this) {
                    @Override
                    public void onNext(List<Agent> list) {
                        handleResult(list);
                    }

                    public void handleResult(List<Agent> list) {
                       showList(list);
                    }
                });
    }

    //相关商品评价列表
    public void loadComments(String listType,int goodsId,int page,boolean isLoading) {
        showLoading(isLoading);
        this.listType=listType;
        // goodsId is kept so paging stays on the same product's comments.
        this.goodsId = goodsId;
        this.page =page;
                othersRepo.getComments(goodsId,page)
                .subscribe(new EMSubscriber<List<Comment>>(this) {
                    @Override
                    public void onNext(List<Comment> list) {
                        handleResult(list);
                    }

                    public void handleResult(List<Comment> list) {
                        showList(list);
                    }
                });
    }
    //分销——我的粉丝
    public  void loadFans(String listType,boolean isLoading){
        showLoading(isLoading);
        this.listType=listType;
                // The fans request takes no page, so reruns through loadByType fetch the same full
                // list.
                othersRepo.getFans()
                .subscribe(new EMSubscriber<List<Fans>>(this) {
                    @Override
                    public void onNext(List<Fans> fans) {
                        handleResult(fans);
                    }

                    public void handleResult(List<Fans> fans) {
                        showList(fans);
                    }
                });
    }
    //分销商品列表
    public void loadSaleGoods(String listType,int typeId,int page,boolean isLoading) {
        showLoading(isLoading);
        this.typeId =typeId;
        this.listType=listType;
        this.page =page;
                othersRepo.getSaleGoods(typeId,page)
                .subscribe(new EMSubscriber<List<SaleGoodsData>>(this) {
                    @Override
                    public void onNext(List<SaleGoodsData> goodsData) {
                        handleResult(goodsData);
                    }

                    public void handleResult(List<SaleGoodsData> goodsData) {
                        showList(goodsData);
                        // After the list is shown, the count carried by the first item is sent to
                        // the view as text; empty results skip this so get(0) is never called on
                        // an empty list.
                        if (!goodsData.isEmpty()) {
                            ((CommonListView) view).showMessage(goodsData.get(0).getCount()+"");
                        }
                    }
                });
    }

    //分销收益列表
    public void loadRebates(String listType,int typeId,String startTime,String endTime, int page,boolean isLoading) {
        showLoading(isLoading);
        this.listType=listType;
        this.typeId = typeId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.page = page;
                // All four filters are stored so a refresh or next page repeats the same type and
                // date range.
                othersRepo.getRebateList(typeId,startTime,endTime,page)
                .subscribe(new EMSubscriber<List<Income>>(this) {
                    @Override
                    public void onNext(List<Income>  rebates) {
                        handleResult(rebates);
                    }

                    public void handleResult(List<Income> rebates) {
                        showList(rebates);

                    }
                });
    }

    @Override
    public void refresh() {
        // Passes false, which setLoadMoreEnabled forwards as isLoading, so a refresh reloads
        // without the loading indicator.
        setLoadMoreEnabled(false);
    }

    @Override
    public void setLoadMoreEnabled(boolean b) {
        // Pending requests are dropped through unsubscribeAll and the paging helper is reset
        // before the list is requested again at the helper's page; the boolean is passed on only
        // as isLoading.
        unsubscribeAll();
        loadMoreHelper.reset();
        loadByType(loadMoreHelper.getPage(),b);

    }

    public void loadByType(int pageIndex, boolean isLoading) {
      // Dispatches on the stored listType and reuses the stored filters; a null or unrecognised
      // type does nothing. Fans and subordinates ignore pageIndex because their loaders take no
      // page.
      if ("fans".equals(listType)){
          loadFans(listType,isLoading);
      }else if ("saleGoods".equals(listType)) {
          loadSaleGoods(listType,typeId,pageIndex,isLoading);
      }else if ("agentList".equals(listType)) {
          loadAgents(listType,latitude,longitude,pageIndex, isLoading);
      }else if ("commentList".equals(listType)){
          loadComments(listType,goodsId,pageIndex,isLoading);
      }else if ("subordinateList".equals(listType)){
          loadSubordinates(listType,isLoading);
      }else if ("reflectList".equals(listType)) {
          loadWithdrawRecords(listType,pageIndex, isLoading);
      }else if ("bankList".equals(listType)){
          loadBankCards(listType,pageIndex,isLoading);
      }else if ("msgList".equals(listType)){
          loadSystemMessages(listType,pageIndex,isLoading);
      }else if ("messageTypeList".equals(listType)){
          loadMessagesByType(listType,pageIndex,messageType,isLoading);
      }else if ("searchList".equals(listType)) {
          loadSearchList(listType,keyword,pageIndex,isLoading);
      }else if ("srebateList".equals(listType)) {
          loadRebates(listType,typeId,startTime,endTime, pageIndex, isLoading);
      }
    }

    @Override
    public void loadMore() {
        // Requests the next page only while the helper reports more data, which showList sets
        // after a full page of 20; the loading indicator stays off for appended pages.
        if (loadMoreHelper.isHasMore()){
          loadByType(loadMoreHelper.nextPage(),false);
        }
    }

    @Override
    public boolean isLoadMoreEnabled() {
            // Page 1 means a fresh list; any other page makes showList append.
            return loadMoreHelper.getPage() == 1 ? false : true;
    }


    public LoadMoreHelperForRecycler getLoadMoreHelper() {
        return loadMoreHelper;
    }

    /**
     * Must be called before any list loader, refresh or loadMore, since those paths use the helper
     * without a null check.
     */
    public void setLoadMoreHelper(LoadMoreHelperForRecycler loadMoreHelper) {
        this.loadMoreHelper = loadMoreHelper;
    }
}
