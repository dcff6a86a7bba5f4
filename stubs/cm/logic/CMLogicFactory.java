// Stand-in for the cm.logic library (not served): its factory (the config manager).
package cm.logic;

import cm.lib.core.im.CMFactory;
import cm.lib.core.in.ICMObj;
import cm.logic.core.config.in.IConfigMgr;

public final class CMLogicFactory extends CMFactory {
    private static final CMLogicFactory instance = new CMLogicFactory();

    private CMLogicFactory() {
        mCMFactoryInterfaceMap.put(IConfigMgr.class, new CMFactoryImplementMap(new Class[]{IConfigMgr.class}, new ICMObj[1]));
    }

    public static CMLogicFactory getInstance() {
        return instance;
    }
}
