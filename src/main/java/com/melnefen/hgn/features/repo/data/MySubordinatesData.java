/*
 * Converts a subordinate record and its list of child records into MySubordinates models.
 * mySubordinatesWrapper copies the top-level fields and attaches the result of getChild. Each
 * ChildBean converts itself the same way but sets no child list on its model.
 */
package com.melnefen.hgn.features.repo.data;

import com.melnefen.hgn.features.model.MySubordinates;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class MySubordinatesData extends Data {

    private int id;
    private String userType;
    private String fansCount;
    private String nickname;
    private List<ChildBean> child;

    public MySubordinates mySubordinatesWrapper() {
        return MySubordinates.defaultBuilder().setId(id).setFansCount(notNull(fansCount)).setNickname(notNull(nickname))
                .setUserType(notNull(userType)).setChild(getChild()).build();
    }

    /**
     * Static nested class, so it can be created without an enclosing MySubordinatesData.
     */
    public static class ChildBean extends Data {

        private int id;
        private String userType;
        private String fansCount;
        private String nickname;

        public MySubordinates mySubordinatesWrapper() {
            return MySubordinates.defaultBuilder()
                    .setId(id).setFansCount(notNull(fansCount))
                    .setNickname(notNull(nickname))
                    .setUserType(notNull(userType)).build();
        }

    }

    /**
     * Null or empty child data returns the immutable Collections.emptyList(). Otherwise each
     * ChildBean is mapped synchronously through RxJava, keeping the original order.
     */
    public List<MySubordinates> getChild() {
        if (child == null || child.isEmpty()) return Collections.emptyList();
        return Observable.from(child).map(new Func1<ChildBean, MySubordinates>() {
            @Override
            public MySubordinates call(ChildBean childBean) {
                return childBean.mySubordinatesWrapper();
            }
        }).toList().toBlocking().first();
    }
}
