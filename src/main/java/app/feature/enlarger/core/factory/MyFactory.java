/*
 * A process-wide factory for the enlarger module that binds IMirrorMgr to MirrorMgrImpl once, when
 * the class loads; getInstance returns that single factory.
 */
package app.feature.enlarger.core.factory;

import app.feature.enlarger.core.mirror.IMirrorMgr;
import app.feature.enlarger.core.mirror.MirrorMgrImpl;

import cm.lib.core.im.CMFactory;
import cm.lib.core.in.ICMObj;

/** The enlarger module's factory. */
public final class MyFactory extends CMFactory {
    private static final MyFactory instance = new MyFactory();

    private MyFactory() {
        mCMFactoryInterfaceMap.put(IMirrorMgr.class, new CMFactoryImplementMap(new Class[]{MirrorMgrImpl.class}, new ICMObj[1]));
    }

    public static MyFactory getInstance() {
        return instance;
    }
}
