/*
 * Singleton bridge from the framework's startup to a patch manager class that is reached only by
 * reflection through the application's class loader. Every operation loads that class, calls its
 * static getInstance, then invokes a method by name, and catches and logs any Throwable so that
 * patching never stops startup. startHookHostPreLoad fills mHostPreLoadPatchNames and loads those
 * patches into the host loader. startHookHost and startHookBundlePreLoad later skip names in that
 * set, so that skip only takes effect when the preload step runs first. loadPatch stamps the
 * bundle name and load time into the crash-reporting headers around each load.
 */
package com.alipay.mobile.quinox.hotpath;

import android.app.Application;
import android.text.TextUtils;

import com.alipay.mobile.quinox.api.QuinoxAgent;
import com.alipay.mobile.quinox.asynctask.AsyncTaskExecutor;
import com.alipay.mobile.quinox.utils.ReflectUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;
import com.alipay.mobile.quinox.utils.crash.CrashCenter;
import com.alipay.mobile.quinox.utils.crash.UcNativeCrashApi;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * No constructor argument is validated; a null application only shows up as a caught exception
 * when a method runs.
 */
public class InstantRun {
    private static final String TAG                    = "IR.InstantRun.Quinox";

    /**
     * Volatile so that double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile InstantRun sInstantRun     = null;

    private Application         mApplication          ;
    private boolean             mIsDebuggable;
    /**
     * Names already loaded into the host class loader by startHookHostPreLoad. It is never cleared
     * and is read later, including from the async task in startHookBundlePreLoad.
     */
    private Set<String> mHostPreLoadPatchNames;

    public InstantRun(Application application, boolean isDebuggable) {
        mApplication = application;
        mIsDebuggable = isDebuggable;
        mHostPreLoadPatchNames = new HashSet<>();
    }

    /**
     * The arguments matter only on the first call; later calls return the existing instance and
     * ignore them.
     */
    public static InstantRun getInstance(Application application, boolean isDebuggable){
        if (sInstantRun == null) {
            synchronized (InstantRun.class){
                if (sInstantRun == null){
                    sInstantRun = new InstantRun(application, isDebuggable);
                }
            }
        }
        return sInstantRun;
    }

    /**
     * Returns false when the manager reports no patch and when any reflective step fails.
     */
    private boolean hasPatch(String productName) {
        boolean result = false;
        try {
            Class clazzAInstantRunManager = mApplication.getClassLoader()
                    .loadClass("com.alipay.instantrun.compat.AInstantRunManager");

            Object aInstantRunManager = ReflectUtil.invokeMethod(clazzAInstantRunManager,
                    "getInstance");
            // If the reflective call returns null, unboxing throws a NullPointerException, which
            // is caught, so the result stays false.
            result = (Boolean) ReflectUtil.invokeMethod(aInstantRunManager, "hasPatch",
            new Class[]{String.class}, new Object[]{productName});
            if (result) {
                TraceLogger.i(TAG, "Call InstantRunManager.hasPatch("+productName+") result:" + result);
            }
        } catch (Throwable throwable) {
            TraceLogger.e(TAG, throwable);
        }
        return result;
    }

    /**
     * Instant Run 清除补丁
     */
    public void cleanPatches(boolean isDebuggable) {
        // Passes the caller's flag through rather than mIsDebuggable; failures are logged only as
        // warnings.
        try {
            Class clazzAInstantRunManager = mApplication.getClassLoader()
                    .loadClass("com.alipay.instantrun.compat.AInstantRunManager");

            Object aInstantRunManager = ReflectUtil.invokeMethod(clazzAInstantRunManager,
                    "getInstance");
            ReflectUtil.invokeMethod(aInstantRunManager, "cleanPatches",
                    new Class[] {boolean.class},
                    new Object[] {isDebuggable});
        } catch (Throwable throwable) {
            TraceLogger.w(TAG, throwable);
        }
    }

    /**
     * The load is attempted even when hasPatch reports false; in that case only the crash headers
     * are left unchanged.
     */
    public void loadPatch(String sLastHotPatchLoadBundle, ClassLoader classLoader) {
        boolean hasPatch = hasPatch(sLastHotPatchLoadBundle);
        // Crash info is set before loading so that a crash during the load names this bundle and
        // its start time.
        if (hasPatch) {
            CrashCenter.sLastHotPatchLoadBundle = sLastHotPatchLoadBundle;
            CrashCenter.sLastHotPatchLoadTime = System.currentTimeMillis();
            UcNativeCrashApi.addCrashHeadInfo("lastPatchLoaded", CrashCenter.sLastHotPatchLoadBundle);
            UcNativeCrashApi.addCrashHeadInfo("lastPatchLoadTime", String.valueOf(CrashCenter.sLastHotPatchLoadTime));
        }

        try {
            Class clazz = mApplication.getClassLoader()
                    .loadClass("com.alipay.instantrun.compat.AInstantRunManager");

            Object obj = ReflectUtil.invokeMethod(clazz, "getInstance");
            ReflectUtil.invokeMethod(obj, "loadPatch", new Class[] { String.class, ClassLoader.class},
                            new Object[] { sLastHotPatchLoadBundle, classLoader });

        } catch (Throwable throwable) {
            TraceLogger.e(TAG, throwable);
        }

        // After the load attempt, even a failed one, the time is stamped again, so the header then
        // shows when loading finished.
        if (hasPatch) {
            CrashCenter.sLastHotPatchLoadTime = System.currentTimeMillis();
            UcNativeCrashApi.addCrashHeadInfo("lastPatchLoadTime", String.valueOf(CrashCenter.sLastHotPatchLoadTime));
        }
    }

    public void startHookBundlePreLoad() {
        // Runs on the shared async executor and returns at once; the named task cannot report
        // errors back to the caller.
        AsyncTaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    TraceLogger.d(TAG,
                            "startHookBundlePreLoad (InstantRun) start.");
                    // Resets the worker thread's priority to normal, since it may inherit a
                    // different priority from the pool.
                    Thread.currentThread().setPriority(Thread.NORM_PRIORITY);
                    Class clazzAInstantRunManager = mApplication.getClassLoader()
                            .loadClass("com.alipay.instantrun.compat.AInstantRunManager");

                    Object aInstantRunManager = ReflectUtil.invokeMethod(clazzAInstantRunManager,
                            "getInstance");
                    //获取所有patch 对应的bundleName
                    Set<String> bundleNames = (Set<String>) ReflectUtil.invokeMethod(aInstantRunManager, "getPreLoadPatchNames");
                    // Uses the preload name list here, not the full patch list that startHookHost
                    // uses.
                    if (bundleNames != null) {
                        // Only bundles that QuinoxAgent can find by name and that
                        // startHookHostPreLoad has not already handled get the class-loader
                        // lookup; the returned loader is discarded.
                        for (String bundleName : bundleNames) {
                            //如果同已经在hookPreLoad里面加载过的话则不处理
                            if (!mHostPreLoadPatchNames.contains(bundleName) &&
                                    QuinoxAgent.getInstance().findBundleByName(bundleName) != null) {
                                QuinoxAgent.getInstance()
                                        .findClassLoaderByBundleName(bundleName);
                            }
                        }
                    }

                    TraceLogger.d(TAG, "startHookBundlePreLoad (InstantRun) success.");
                } catch (Throwable e) {
                    TraceLogger.d(TAG, "startHookBundlePreLoad (InstantRun) error.", e);
                }
            }
        }, "startHookBundlePreLoad.IR");
    }

    /**
     *
     * @param instantRunExclusion Instant Run 热补丁白名单
     */
    public void startHookHost(String[] instantRunExclusion) {
        // For example, with patch names {a, b, c}, exclusion ["b"] and preload set {c}, only a is
        // passed to loadPatch.
        try {
            // Collects the non-excluded names first, so that every exclusion check finishes before
            // any patch is loaded.
            List<String> bundleNameList = new ArrayList<>();
            Class clazzAInstantRunManager = mApplication.getClassLoader()
                    .loadClass("com.alipay.instantrun.compat.AInstantRunManager");

            Object aInstantRunManager = ReflectUtil.invokeMethod(clazzAInstantRunManager,
                    "getInstance");
            //为空取manager管理的列表中的所有产品，不为空则取出非白名单内的产品
            ReflectUtil.invokeMethod(aInstantRunManager, "fixOriginalRes");
            //获取所有patch 对应的bundleName
            Set<String> bundleNames = (Set<String>) ReflectUtil.invokeMethod(aInstantRunManager, "getPatchNames");
            // A null name set from the manager leaves the list empty, and nothing is loaded.
            if (bundleNames != null) {
                for (String bundleName : bundleNames) {
                    boolean exclusionUseOrigin = false;
                    //InstantRunExclusion为空判断非空
                    if (instantRunExclusion != null && instantRunExclusion.length > 0) {
                        // Matching is by exact string equality; a null or empty exclusion array
                        // lets every name through.
                        for (String nameInExclusion : instantRunExclusion) {
                            if (bundleName.equals(nameInExclusion)) {
                                exclusionUseOrigin = true;
                            }
                        }
                    }
                    //如果是需要加白不使用补丁的bundle,则该次跳过hook过程
                    if (!exclusionUseOrigin) {
                        bundleNameList.add(bundleName);
                    }
                }
            }
            //加载到了hostClassLoader里面
            ClassLoader hostClassLoader = mApplication.getClassLoader();
            // Skips empty names, the framework's own bundle name, and any name already loaded by
            // startHookHostPreLoad.
            for (String bundleName : bundleNameList) {
                if (!TextUtils.isEmpty(bundleName) && !"android-phone-mobilesdk-quinox".equals(bundleName)
                        && !mHostPreLoadPatchNames.contains(bundleName)) {
                    loadPatch(bundleName, hostClassLoader);
                }
            }

            TraceLogger.d(TAG, "startHookHost (InstantRun) success.");
        } catch (Throwable throwable) {
            TraceLogger.d(TAG, "startHookHost (InstantRun) error.", throwable);
        }

    }

    /**
     *
     * @param instantRunExclusion Instant Run 热补丁白名单
     */
    public void startHookHostPreLoad(String[] instantRunExclusion) {
        // Same flow as startHookHost, but over the manager's preload names, and the surviving
        // names are stored in mHostPreLoadPatchNames for the later steps to consult.
        try {
            Class clazzAInstantRunManager = mApplication.getClassLoader()
                    .loadClass("com.alipay.instantrun.compat.AInstantRunManager");

            Object aInstantRunManager = ReflectUtil.invokeMethod(clazzAInstantRunManager,
                    "getInstance");
            //为空取manager管理的列表中的所有产品，不为空则取出非白名单内的产品
            ReflectUtil.invokeMethod(aInstantRunManager, "fixOriginalRes");
            //获取所有patch 对应的bundleName
            Set<String> bundleNames = (Set<String>) ReflectUtil.invokeMethod(aInstantRunManager, "getPreLoadPatchNames");
            // fixOriginalRes above runs before the names are fetched, just as in startHookHost.
            if (bundleNames != null) {
                for (String bundleName : bundleNames) {
                    boolean exclusionUseOrigin = false;
                    //InstantRunExclusion为空判断非空
                    if (instantRunExclusion != null && instantRunExclusion.length > 0) {
                        for (String nameInExclusion : instantRunExclusion) {
                            if (bundleName.equals(nameInExclusion)) {
                                exclusionUseOrigin = true;
                            }
                        }
                    }
                    //如果是需要加白不使用补丁的bundle,则该次跳过hook过程
                    if (!exclusionUseOrigin) {
                        // The set accumulates across calls, so names added by an earlier call stay
                        // in it.
                        mHostPreLoadPatchNames.add(bundleName);
                    }
                }
            }
            //加载到了hostClassLoader里面
            ClassLoader hostClassLoader = mApplication.getClassLoader();
            // Loads every name in the set, including ones kept from an earlier call, so calling
            // this again reloads them.
            if (mHostPreLoadPatchNames.size() > 0) {
                for (String bundleName : mHostPreLoadPatchNames) {
                    // Empty names and the framework's own bundle name stay in the set but are
                    // never loaded.
                    if (!TextUtils.isEmpty(bundleName) && !"android-phone-mobilesdk-quinox".equals(bundleName)) {
                        loadPatch(bundleName, hostClassLoader);
                    }
                }
            }

            TraceLogger.d(TAG, "startHookHostPreLoad (InstantRun) success.");
        } catch (Throwable throwable) {
            TraceLogger.d(TAG, "startHookHostPreLoad (InstantRun) error.", throwable);
        }

    }
}
