/*
 * Gives each unit of work its own TagDataDao. The constructor clones the master's shared
 * TagDataDao config, so every session holds a separate identity scope of the requested type.
 * clearCache empties only this session's scope.
 */
package com.melnefen.hgn.cache;

import com.melnefen.hgn.features.repo.data.TagData;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig tagDataDaoConfig;

    private final TagDataDao tagDataDao;



    public DaoSession(Database pDb, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(pDb);
        // Cloning keeps this session's cached entities apart from other sessions built from the
        // same map. A missing map entry fails here with a NullPointerException.
        tagDataDaoConfig = daoConfigMap.get(TagDataDao.class).clone();
        tagDataDaoConfig.initIdentityScope(type);

        tagDataDao = new TagDataDao(tagDataDaoConfig, this);

        registerDao(TagData.class, tagDataDao);


    }

    public void clearCache() {
        tagDataDaoConfig.clearIdentityScope();

    }

    public TagDataDao getTagDataDao() {
        return tagDataDao;
    }

}
