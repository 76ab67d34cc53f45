/*
 * Process-wide, static store for hot-patch reporting. It holds a key/value map for timing and
 * state values plus three string sets recording which patch files, patch ids and bundle names were
 * fixed in this process. The coverage writers add one entry to a set, then publish the whole set
 * as a JSON array into the log context. writeInstantRunRestartEffectLog compares the recorded
 * fixed patches with the patch list saved in default SharedPreferences, emits one behaviour event,
 * and then deletes those saved keys. Each collection is guarded by locking on itself.
 */
package com.alipay.mobile.quinox.data;


import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.behavor.Behavor;
import com.alipay.mobile.quinox.utils.TraceLogger;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members and static state, so all data lives for the whole process and is
 * shared by every caller.
 */
public class HotPatchDataProvider {

    private static final String TAG = "HotPatchDataProvider";
    //激活补丁时间从app启动到开始加载补丁
    public static final String      TIME_APP_START_TO_TRIG                = "timeAPPStartToTrig";
    //激活补丁时间激活补丁启动方式为冷启动
    public static final String      TIME_TRIGGERED_BY_COLDSTART           = "timeTriggeredByColdStart";
    //激活补丁时间激活补丁启动方式为切后台回来
    public static final String      TIME_TRIGGERED_BY_GOBACKGROUND        = "timeTriggeredByGoBackground";
    //激活补丁时间激活补丁启动方式为即时恢复
    public static final String      TIME_TRIGGERED_BY_RECOVERY            = "timeTriggeredByRecovery";
    //激活补丁到RPC上报点耗时
    public static final String      TIME_TRIG_TO_RPC_REQUEST              = "timeTrigToRPCRequest";
    //调用打点RPC耗时
    public static final String      TIME_RPC_REQUEST                      = "timeRPCRequest";
    //RPC结束到InstantRun耗时
    public static final String      TIME_RPC_REQUEST_TO_INSTANTRUN        = "timeRPCRequestToInstantRun";
    //InstantRun耗时
    public static final String      TIME_INSTANTRUN                       = "timeInstantRun";
    //InstantRun总共耗时
    public static final String      TIME_FINISH_INSTANTRUN                = "timeFinishInstantRun";
    //InstantRun总共耗时
    public static final String      TIME_LOAD_NEW_PATCH                   = "timeFinishInstantRun";

    /**
     * These three keys have no inline notes; like the keys above, they are plain strings for use
     * with getData and putData.
     */
    public static final String      TIME_BEFORE_RPC_REQUEST               = "timeBeforeRPCRequest";
    public static final String      TIME_FINISH_RPC_REQUEST               = "timeFinishRPCRequest";
    public static final String      TIME_START_INSTANTRUN                 = "timeStartInstantRun";


    //activity冷启启动触发补丁
    public static final String      COLD_STARTUP_TRIG                     = "ColdStartUp";
    //activity切后台启动启动触发补丁
    public static final String      GO_BACKGROUND_TRIG                    = "GoBackground";
    //即时恢复方式展示页面
    public static final String      RECOVERY_TRIG                         = "Recovery";
    //app启动到活动点总时间
    public static final String      ALL_FIXED_TIME                        = "AllFixedTime";
    public static final String      FIXED_TIME_EXCEPT_APPSTART            = "FixedTimeExceptAppStart";
    //ir恢复过程超时并且成功
    public static final String      RECOVERY_OUTTIME                      = "RecoveryOutTime";
    //新的ir版本
    public static final String      NEW_IR_PATCH_VERSION                  = "NewInstantRunPatchVersion";
    //需要更新的patch列表
    public static final String      INSTANT_RUN_PATCHS_LIST               = "InstantRunPatchsList";
    //对应patch相关的issueID
    public static final String      IR_PATCH_ISSUE_DESC                   = "InstantRunPatchIssueDesc";
    //覆盖的bundleName
    public static final String      IR_FIXED_BUNDLENAME                   = "InstantRunFixedBundleName";
    //覆盖的patchId
    public static final String      IR_FIXED_PATCHID                      = "InstantRunFixedPatchId";
    //appVersion
    public static final String      APP_VERSION_OF_PATCH                  = "appVersionNameOfPatch";
    public static final String      DYNAMIC_RELEASE						  = "DynamicRelease";

    /**
     * Not read anywhere in this class.
     */
    public static final int         RES_STATE_INDEX                       = 2;

    /**
     * Free-form values written by putData and read by getData; every access locks on this map.
     */
    private static final Map<String, Object> sHotPatchDataMap =  new HashMap<String, Object>();

    /**
     * Filled by putFixedPatch and read as a copy in writeInstantRunRestartEffectLog, where each
     * entry is matched against a name split from the stored patch list.
     */
    private static final Set<String> fixedPatchSet = new HashSet<>();

    /**
     * Grows with each distinct id passed to writeCoverageLogOfPatchId or putFixedPatchId; entries
     * are never removed.
     */
    private static final Set<String> fixedPatchIdSet = new HashSet<>();

    /**
     * Grows with each distinct name passed to writeCoverageLogOfBundleName or putFixedBundleName;
     * entries are never removed.
     */
    private static final Set<String> fixedBundleNameSet = new HashSet<>();

    /**
     * Returns null both for an absent key and for a key stored with a null value.
     */
    public static Object getData(String key){
        synchronized (sHotPatchDataMap) {
            Object v = sHotPatchDataMap.get(key);
            return v != null ? v : null;
        }
    }


    /**
     * Replaces any earlier value under the same key; because it is a HashMap, a null key or value
     * is accepted.
     */
    public static void putData(String key, Object value){
        synchronized (sHotPatchDataMap) {
            sHotPatchDataMap.put(key,value);
        }
    }

    /**
     * Adding a duplicate name leaves the set unchanged.
     */
    public static void putFixedPatch(String patchFile){
        synchronized (fixedPatchSet){
            fixedPatchSet.add(patchFile);
        }
    }

    public static void putFixedPatchId(String fixedPatchId){
        synchronized (fixedPatchIdSet){
            fixedPatchIdSet.add(fixedPatchId);
        }
    }

    public static void putFixedBundleName(String bundleName){
        synchronized (fixedBundleNameSet){
            fixedBundleNameSet.add(bundleName);
        }
    }

    /**
     * Returns a fresh copy taken under the lock, so callers can iterate it while other threads
     * keep adding names.
     */
    public static Set<String> getFixedBundleName() {
        synchronized (fixedBundleNameSet){
            return new HashSet<>(fixedBundleNameSet);
        }
    }

    public static Set<String> getFixedPatchId() {
        synchronized (fixedPatchIdSet){
            return new HashSet<>(fixedPatchIdSet);
        }
    }

    public static Set<String> getFixedPatch() {
        synchronized (fixedPatchSet){
            return new HashSet<>(fixedPatchSet);
        }
    }

    /**
     * Each call publishes the cumulative set rather than only the new id. For example, after calls
     * with "a" and then "b", the value stored under IR_FIXED_PATCHID is a two-element array of
     * {"PatchId":…} objects, in HashSet order.
     */
    public static void writeCoverageLogOfPatchId(String fixedPatchID){
        // Null or empty ids are ignored and nothing is published.
        if(fixedPatchID != null && !fixedPatchID.isEmpty()){
            putFixedPatchId(fixedPatchID);
            Set<String> patchIdSet = getFixedPatchId();
            JSONArray array = new JSONArray();
            JSONObject detailObject = null;
            try {
                // Iterates over the snapshot, so ids added concurrently after getFixedPatchId
                // appear only in a later call's output.
                for(String id : patchIdSet){
                    detailObject = new JSONObject();
                    detailObject.put("PatchId", id);
                    array.put(detailObject);
                }
            } catch (JSONException e) {
                // On a JSON failure, the array keeps the objects added so far and is still
                // published below.
                TraceLogger.w(TAG, "write InstatntRun coverage log have jsonException!", e);
            }
            // Overwrites the previous log-context value for this key with the full current list.
            LoggerFactory.getLogContext().putBizExternParams(IR_FIXED_PATCHID, array.toString());
        }
    }

    /**
     * Mirrors writeCoverageLogOfPatchId, using the bundle-name set and key IR_FIXED_BUNDLENAME. It
     * publishes the whole accumulated set of {"BundleName":…} objects each time and ignores null
     * or empty names.
     */
    public static void writeCoverageLogOfBundleName(String fixedBundleName){
        if(fixedBundleName != null && !fixedBundleName.isEmpty()){
            putFixedBundleName(fixedBundleName);
            Set<String> nameSet = getFixedBundleName();
            JSONArray array = new JSONArray();
            JSONObject detailObject = null;
            try {
                for(String bundleName : nameSet){
                    detailObject = new JSONObject();
                    detailObject.put("BundleName", bundleName);
                    array.put(detailObject);
                }
            } catch (JSONException e) {
                TraceLogger.w(TAG, "write InstatntRun coverage log have jsonException!", e);
            }
            LoggerFactory.getLogContext().putBizExternParams(IR_FIXED_BUNDLENAME, array.toString());
        }
    }

    /**
     * 写入热补丁生效日志
     */
    public static void writeInstantRunRestartEffectLog(Context context){
        //全部补丁更新完的情况下修复的bundleName列表
        Set<String> fixedPatchs = getFixedPatch();
        // The patch list, patch version, issue description and app version are all read from the
        // default preferences and default to "" when absent.
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        String patchID = settings.getString(NEW_IR_PATCH_VERSION, "");
        String allPatchsList = settings.getString(INSTANT_RUN_PATCHS_LIST, "");
        String curAppVersion = settings.getString(APP_VERSION_OF_PATCH, "");
        LoggerFactory.getTraceLogger().info(TAG, "all need fixed patch" + allPatchsList);
        LoggerFactory.getTraceLogger().info(TAG, "fixed patchs" + fixedPatchs.toString());
        // With no stored patch list, the method does nothing and leaves the preferences untouched.
        if(!TextUtils.isEmpty(allPatchsList)){
            //针对补丁对应的issue写日志
            String versionName = "";
            // Any failure to read the installed version name leaves it as "", which sends control
            // to the cleanup branch below.
            try {
                PackageManager pm = context.getPackageManager();
                versionName = pm.getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (Throwable e) {
                LoggerFactory.getTraceLogger().warn(TAG, "version not find when write restart effective log");
            }
            //存在补丁且app版本一致时，写入行为日志
            if(!TextUtils.isEmpty(versionName) && !TextUtils.isEmpty(curAppVersion) && versionName.equals(curAppVersion)){
                // The stored list is ">"-separated, and the set removes duplicates. For example,
                // "a>b>a" becomes {a, b}. A doubled separator such as "a>>b" also yields an
                // empty-string entry.
                Set<String> needFixedPatchs = new HashSet<>(Arrays.asList(allPatchsList.split(">")));
                JSONObject allDetailObject = new JSONObject();
                JSONObject detailObject = null;
                JSONArray array = new JSONArray();
                try {
                    // With stored list "a>b" and recorded fixed patches {a}, the array becomes
                    // [{BundleName:a, Effective:"true"}, {BundleName:b, Effective:"false"}].
                    // Effective is a string, not a JSON boolean.
                    for(String needFixedPatch : needFixedPatchs){
                        detailObject = new JSONObject();
                        detailObject.put("BundleName", needFixedPatch);
                        detailObject.put("Effective", fixedPatchs.contains(needFixedPatch) ? "true" : "false");
                        array.put(detailObject);
                    }
                    allDetailObject.put("InstantRunRestartEffective", array);
                } catch (JSONException e) {
                    TraceLogger.w(TAG, "write InstatntRun restart effect log have jsonException!", e);
                }
                // The issue description is passed through as stored, or as "" when absent.
                HashMap<String, String> args = new HashMap<>();
                args.put(HotPatchDataProvider.IR_PATCH_ISSUE_DESC, settings.getString(HotPatchDataProvider.IR_PATCH_ISSUE_DESC, ""));
                args.put("InstantRunRestartEffective", allDetailObject.toString());
                // Param1 and Param2 both carry the stored patch version.
                Behavor b = new Behavor();
                b.setBehaviourPro("dynamicrelease");
                b.setSeedID("HOTPATCH");// 点的ID
                b.setUserCaseID("ReportEffectiveRestart");//事件名称
                b.setParam1(patchID);
                b.setParam2(patchID);
                b.setParam3("2");
                b.setLoggerLevel(2);
                StringBuilder behaviourInfo = new StringBuilder();
                behaviourInfo.append("HOTPATCH,")
                        .append(patchID)
                        .append(",")
                        .append(patchID)
                        .append(",2,ReportEffectiveRestart，")
                        .append(args.toString());
                String behaviourStr = behaviourInfo.toString();
                for (String key : args.keySet()) {
                    b.addExtParam(key, args.get(key));
                }
                // The trace line carries a readable copy of the same fields that are attached to
                // the behaviour event.
                String behavor = TextFormatHelper.concat("writeLogInstantRunRestartEffctiveLog(",behaviourStr,")");
                LoggerFactory.getTraceLogger().info(DYNAMIC_RELEASE, behavor);
                // Emits the event itself; the trace line above only records its contents.
                LoggerFactory.getBehavorLogger().event(null, b);
                // Clearing the four keys after reporting means the same stored patch list is
                // reported at most once.
                settings.edit().remove(HotPatchDataProvider.INSTANT_RUN_PATCHS_LIST).
                        remove(HotPatchDataProvider.NEW_IR_PATCH_VERSION).
                        remove(HotPatchDataProvider.IR_PATCH_ISSUE_DESC).
                        remove(HotPatchDataProvider.APP_VERSION_OF_PATCH).apply();
            } else {
                // On a version mismatch or an unknown version, the stored patch data is discarded
                // without any event.
                settings.edit().remove(HotPatchDataProvider.INSTANT_RUN_PATCHS_LIST).
                        remove(HotPatchDataProvider.NEW_IR_PATCH_VERSION).
                        remove(HotPatchDataProvider.IR_PATCH_ISSUE_DESC).
                        remove(HotPatchDataProvider.APP_VERSION_OF_PATCH).apply();
            }
        }
    }
}
