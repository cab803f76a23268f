/*
 * Holds three lists of CommonData named all, common and free, plus a saveMoney text, and converts
 * them into an IncludeGoods model. HomeGoodsData and the item bean in CheckOrderData call
 * includeGoodsWrapper.
 */
package com.melnefen.hgn.features.repo.data;

import com.melnefen.hgn.features.model.Common;
import com.melnefen.hgn.features.model.IncludeGoods;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class IncludeGoodsData extends Data{

    private String saveMoney;
    private List<CommonData> all;
    private List<CommonData> common;
    private List<CommonData> free;

    public List<CommonData> getAll() {
        return all;
    }

    public List<CommonData> getCommon() {
        return common;
    }

    public List<CommonData> getFree() {
        return free;
    }

    public String getSaveMoney() {
        return saveMoney;
    }

    /**
     * Applied to each of the three lists. Null or empty input gives the immutable
     * Collections.emptyList(); otherwise the entries are mapped through commonWrapper in order.
     */
    public List<Common> getCommonList(List<CommonData> commonDataList) {

        if (commonDataList == null || commonDataList.isEmpty()) return Collections.emptyList();

        return Observable.from(commonDataList)
                .map(new Func1<CommonData, Common>() {
                    @Override
                    public Common call(CommonData commonData) {
                        return commonData.commonWrapper();
                    }
                })
                .toList()
                .toBlocking()
                .first();
    }

    /**
     * saveMoney is passed without notNull, so an absent value reaches the model as null.
     */
    public IncludeGoods includeGoodsWrapper() {
        return IncludeGoods.defaultBuilder()
                .setAll(getCommonList(all))
                .setCommon(getCommonList(common))
                .setFree(getCommonList(free))
                .setSaveMoney(saveMoney)
                .build();
    }
}
