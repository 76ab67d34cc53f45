/*
 * Sets up the logging subsystem once per process. bind first stores the application context, and
 * at most once per calendar day it checks a signed configuration license read from manifest
 * metadata. It then builds the process, device, log-context and logger objects and registers them
 * with LoggerFactory in a fixed order. The check's findings build up as caret-separated key=value
 * pairs in a StringBuilder. In the main process, a task runs three seconds later, parses those
 * pairs into a behavior event, and skips sending it again when an MD5 stored in shared preferences
 * matches. The other static methods are entry points for native code: they forward callbacks to
 * the monitor and trace loggers or declare native transaction calls.
 */
package com.alipay.mobile.common.logging;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.fulllink.msg.FieldInfo;
import com.alipay.mobile.common.logging.api.BizType;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.utils.PrivacyUtil;
import com.alipay.mobile.common.logging.event.ClientEventHelper;
import com.alipay.mobile.common.logging.impl.BehavorloggerImpl;
import com.alipay.mobile.common.logging.impl.EventLoggerImpl;
import com.alipay.mobile.common.logging.impl.MonitorLoggerImpl;
import com.alipay.mobile.common.logging.impl.MpaasLoggerImpl;
import com.alipay.mobile.common.logging.impl.TraceLoggerImpl;
import com.alipay.mobile.common.logging.util.ApplicationInfoProvider;
import com.alipay.mobile.common.logging.util.Base64;
import com.alipay.mobile.common.logging.util.HybridEncryption;
import com.alipay.mobile.common.logging.util.LoggingAsyncTaskExecutor;
import com.alipay.mobile.common.logging.util.LoggingSPCache;
import com.alipay.mobile.common.logging.util.LoggingUtil;
import com.alipay.mobile.common.logging.util.MD5Util;
import com.alipay.mobile.common.logging.util.ReflectUtil;
import com.alipay.mobile.common.logging.util.perf.Judge;

import java.lang.reflect.Method;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * LoggerFactory binder
 *
 */
public class LoggerFactoryBinder {

    /**
     * Base64-encoded, comma-separated list that bind decodes with baseConvertStr. bind only uses
     * it when it splits into exactly four entries, and then compares the third and fourth entries
     * with the logging.gateway and mpaasapi metadata values.
     */
    public final static String PUBLIC_URLS = "aHR0cHM6Ly9tcGFhcy1tYXMtbG9nZ3cuYWxpeXVuY3MuY29tLGh0dHBzOi8vY24taGFuZ3pob3UtY29tcG9uZW50LWd3LmNsb3VkLmFsaXBheS5jb20vbWd3Lmh0bSxodHRwczovL2NuLWhhbmd6aG91LW1hcy1sb2cuY2xvdWQuYWxpcGF5LmNvbSxodHRwczovL2NuLWhhbmd6aG91LWNvbXBvbmVudC1ndy5jbG91ZC5hbGlwYXkuY29tL21ndy5odG0=";

    /**
     * Read and written only inside the synchronized bind. It is set before any other work, so even
     * if the first call throws partway, later calls return at once with just an error log.
     */
    private static boolean bound = false;

    /**
     * Bind implements
     */
    public static synchronized void bind(Context context) {
        if (bound) {
            Log.e("LoggerFactory", "bind repeated.");
            return;
        }
        bound = true;
        Context appContext = context;
        // Prefers the application context so the stored context does not keep an activity alive.
        // If getApplicationContext returns null, the given context is used instead. A null
        // argument leaves appContext null, and it is passed on unchanged.
        if (null != context) {
            appContext = context.getApplicationContext();
            if (null == appContext) {
                appContext = context;
            }
        }

        // Must run before anything else, because getMetaDataOrDefault and every shared-preferences
        // access below go through ApplicationInfoProvider's context.
        ApplicationInfoProvider.getInstance().setContext(appContext);

        //配置文件检测
        boolean needRecycle = "yes".equals(getMetaDataOrDefault("mpl_delete_anytime", ""));
        boolean licenseOk = false;
        // paramCollectRecord holds "key=value^" pairs that are logged now and parsed later.
        // performanceRecord holds only the timing. licenseFailReason is the text shown to
        // developers. calEnvProcess receives the chosen environment only if no exception happens
        // before it is appended.
        StringBuilder paramCollectRecord = new StringBuilder();
        StringBuilder performanceRecord = new StringBuilder();
        StringBuilder licenseFailReason = new StringBuilder();
        StringBuilder calEnvProcess = new StringBuilder();

        // Stops the check from running again on the same day. If either read fails, both strings
        // stay empty and compare equal, so the check is skipped. On a first run the stored value
        // is empty, which differs from today's date, so the check runs.
        String lastDate = "";
        String sdf = "";
        try{
            lastDate = ApplicationInfoProvider.getInstance().getContext().getSharedPreferences("mpaas_crypto_plus",
                    Context.MODE_PRIVATE).getString("last_check_license_time", "");
            sdf = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
            if(null == sdf)
                sdf = "";
        }catch (Exception e){
            Log.e("mPaaSConfigLicense", "license fatigue error.", e);
        }
        boolean licenseFatigue = sdf.equals(lastDate);

        long startTime = System.currentTimeMillis();
        // PRIVATE_CLOUD is the fallback. It stays in place when the check is skipped or when the
        // decoded URL list is malformed.
        String calEnv = "PRIVATE_CLOUD";
        if(!needRecycle && !licenseFatigue){
            boolean debug = ApplicationInfoProvider.getInstance().isDebuggable();
            paramCollectRecord.append("baseline=" + MpaasLoggerImpl.baseline);
            paramCollectRecord.append("^");
            paramCollectRecord.append("debuggable="+debug);
            paramCollectRecord.append("^");

            try {
                //校验
                String version = getMetaDataOrDefault("mpaasConfigVersion",""); //规定为V_1.0
                String appID = getMetaDataOrDefault("mobilegw.appid", "");
                String workSpaceId = getMetaDataOrDefault("workspaceId", "");
                String pacName = appContext.getPackageName();
                String logGw = getMetaDataOrDefault("logging.gateway", "");
                String mpaas_api = getMetaDataOrDefault("mpaasapi", "");
                String configEnv = getMetaDataOrDefault("mpaasConfigEnv", "");
                String pluginExpired = getMetaDataOrDefault("mpaasConfigPluginExpired", "");
                String licenseS = getMetaDataOrDefault("mpaasConfigLicense", "");
                paramCollectRecord.append("version="+version);
                paramCollectRecord.append("^");
                paramCollectRecord.append("appId="+appID);
                paramCollectRecord.append("^");
                paramCollectRecord.append("workspaceId="+workSpaceId);
                paramCollectRecord.append("^");
                paramCollectRecord.append("packageName="+pacName);
                paramCollectRecord.append("^");
                paramCollectRecord.append("logGW="+logGw);
                paramCollectRecord.append("^");
                paramCollectRecord.append("mpaasapi="+mpaas_api);
                paramCollectRecord.append("^");
                paramCollectRecord.append("env="+configEnv);
                paramCollectRecord.append("^");
                paramCollectRecord.append("pluginExpired="+pluginExpired);
                paramCollectRecord.append("^");

                // In debuggable builds with no app id, a background thread posts three long toasts
                // to the main looper, three seconds apart. Sleeping on that thread rather than the
                // main thread keeps the UI responsive.
                if(TextUtils.isEmpty(appID)){
                    if(debug){
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                final Handler handler = new Handler(Looper.getMainLooper());
                                for (int i = 0;i <3;i++){
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(ApplicationInfoProvider.getInstance().getContext(), "未检测到 Config 信息，请参考文档进行配置。\n接入 Android > 将 mPaaS 添加到您的项目中 > Step 2 将配置文件添加到项目中", Toast.LENGTH_LONG).show();
                                        }
                                    });
                                    try {
                                        Thread.sleep(3000);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }).start();
                    }
                }

                //根据内置公网地址获取 calEnv
                String urls = null;
                urls =baseConvertStr(PUBLIC_URLS);

                // Choices are made in priority order. An explicit mpaasConfigEnv value wins
                // whatever it says. Next, an app id that starts with "ONEX" and is exactly 17
                // characters long (four letters plus thirteen more) selects ONEX_CLOUD. Next, a
                // decoded list that is not exactly four comma-separated entries leaves
                // PRIVATE_CLOUD. Otherwise, a gateway and API pair that matches entries three and
                // four selects ANT_CLOUD, and anything else selects PRIVATE_CLOUD.
                if(!TextUtils.isEmpty(configEnv)){
                    calEnv = configEnv;
                    paramCollectRecord.append("calEnvProcess=useConfig^");
                } else if(!TextUtils.isEmpty(appID)&&appID.startsWith("ONEX")&&appID.length()==17){
                    calEnv = "ONEX_CLOUD";
                    paramCollectRecord.append("calEnvProcess=startWithOnex_Public^");
                } else if(TextUtils.isEmpty(urls)||!urls.contains(",") ||urls.split(",").length!=4){
                    paramCollectRecord.append("calEnvProcess=base64Error^");
                } else {
                    String [] content = urls.split(",");
                    if(logGw.equals(content[2])&&mpaas_api.equals(content[3])){
                        calEnv ="ANT_CLOUD";
                        paramCollectRecord.append("calEnvProcess=startWithoutOnex_Public^");
                    } else{
                        calEnv = "PRIVATE_CLOUD";
                        paramCollectRecord.append("calEnvProcess=startWithoutOnex_Private^");
                    }
                }

                // Appended only after the environment is settled. If an exception occurs before
                // this point, the builder stays empty and the delayed task treats the environment
                // as not ONEX.
                calEnvProcess.append(calEnv);
                paramCollectRecord.append("calEnv="+calEnv);
                paramCollectRecord.append("^");

                // Only ONEX_CLOUD is verified. Every other environment records result=skip and
                // leaves licenseOk false, and the finally block and the delayed task both skip
                // them too.
                if(!isNotOnexCloud(calEnv)){//仅 onex 环境进行签名校验
                    StringBuffer signContent_public = new StringBuffer();
                    StringBuffer signContent_private = new StringBuffer();
                    // endsWith is called on the literal, so the test accepts any non-empty version
                    // string that is a suffix of "V_1.0". Other values record version_not_match
                    // followed by the value.
                    if(!TextUtils.isEmpty(version) && "V_1.0".endsWith(version)){
                        if("PRIVATE_CLOUD".equals(calEnv)){
                            signContent_private.append(version).append(',')
                                    .append(appID).append(',')
                                    .append(pacName).append(",,")
                                    .append(configEnv).append(',').append(pluginExpired);

                            // parsePublicKey turns this literal into an RSA key from its X.509
                            // encoding.
                            PublicKey PUBLIC_KEY_GLOBAL = parsePublicKey("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA0VwrpV6ux/gYVyJqRH14BVRn8fnAs4gSi3UI83/AQFVVtchNmxh5oqlsUbLYyUbL5kBrKOizoDG0l4NCnkGkzDz02QL+rgbDU4vqtqjqT40iJwUfC1sRGLj26nDQJ/Qafb0qgMkynZWoTI807tz51RnNNxYf/TDlxSxnNwbWOt1Jevv9qv/J7l+0FCwGqnfyq+p9vKMkVYRvVf4bsZoWGneZMNhEKjAGzh/0/adfU3/FgQxEWGmQSGV8PHP26zRfqCJ7dfTRs02fTcTM3EPHcmIZ2GVo0f8+qRrCXf+cEG+dT0CPKMwTQW5XU+16IIRzsgbGMfSM9AB+ut02iKHVOQIDAQAB");
                            Signature sig = Signature.getInstance("SHA256withRSA");
                            sig.initVerify(PUBLIC_KEY_GLOBAL);
                            sig.update(signContent_private.toString().getBytes());
                            // licenseS is Base64-decoded as the signature bytes. A malformed
                            // license makes the decode or the verify step throw, which lands in
                            // the catch block and records catch_error.
                            licenseOk = sig.verify(Base64.decode(licenseS));
                            paramCollectRecord.append("digestProcess=PRIVATE_CLOUD^");

                        } else{
                            // The signed text is these fields joined by commas in this exact
                            // order, with an empty field after the package name. For example,
                            // version V_1.0, app id A, package P, workspace W, gateway G, API U,
                            // env E and expiry X give "V_1.0,A,P,,W,G,U,E,X". Any change to the
                            // order or the separators breaks existing licenses.
                            signContent_public.append(version).append(',')
                                    .append(appID).append(',')
                                    .append(pacName).append(",,")
                                    .append(workSpaceId).append(',')
                                    .append(logGw).append(',').append(mpaas_api).append(',')
                                    .append(configEnv).append(',').append(pluginExpired);

                            PublicKey PUBLIC_KEY_GLOBAL = parsePublicKey("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA0VwrpV6ux/gYVyJqRH14BVRn8fnAs4gSi3UI83/AQFVVtchNmxh5oqlsUbLYyUbL5kBrKOizoDG0l4NCnkGkzDz02QL+rgbDU4vqtqjqT40iJwUfC1sRGLj26nDQJ/Qafb0qgMkynZWoTI807tz51RnNNxYf/TDlxSxnNwbWOt1Jevv9qv/J7l+0FCwGqnfyq+p9vKMkVYRvVf4bsZoWGneZMNhEKjAGzh/0/adfU3/FgQxEWGmQSGV8PHP26zRfqCJ7dfTRs02fTcTM3EPHcmIZ2GVo0f8+qRrCXf+cEG+dT0CPKMwTQW5XU+16IIRzsgbGMfSM9AB+ut02iKHVOQIDAQAB");
                            Signature sig = Signature.getInstance("SHA256withRSA");
                            sig.initVerify(PUBLIC_KEY_GLOBAL);
                            // getBytes() uses the platform default charset, which is UTF-8 on
                            // Android, so non-ASCII metadata is signed as UTF-8.
                            sig.update(signContent_public.toString().getBytes());
                            licenseOk = sig.verify(Base64.decode(licenseS));
                            paramCollectRecord.append("digestProcess=PUBLIC_CLOUD^");
                        }
                        if (! licenseOk){
                            licenseFailReason.append("您的 mPaaS Config License 验证失败\n请确认您的 packageName 和您运行时的包名一致，且 Config 内容没有人为修改，请从后台配置中心从新下载 Config，并将 'com.android.boost.easyconfig:easyconfig' 升级至 2.4.3 及以上版本。");
                            paramCollectRecord.append("result=verify_false^");
                        } else {
                            paramCollectRecord.append("result=success^");
                        }
                    }else{
                        licenseFailReason.append("您的 mPaaS Config 版本不正确，请从后台配置中心从新下载 Config，并将 'com.android.boost.easyconfig:easyconfig' 升级至 2.4.3 及以上版本。");
                        paramCollectRecord.append("result=version_not_match_"+version);
                        paramCollectRecord.append("^");
                    }
                } else {
                    paramCollectRecord.append("result=skip^");
                }
            } catch (Exception e) {
                // Any failure in the block above ends up here, including a missing metaData bundle
                // or a bad key or signature. The exception text is added to both the developer
                // message and the parameter record.
                licenseFailReason.append("您的 mPaaS Config License 验证过程中发生意外"+e.toString()+"，请从后台配置中心从新下载 Config，并将 'com.android.boost.easyconfig:easyconfig' 升级至 2.4.3 及以上版本。");
                paramCollectRecord.append("result=catch_error_"+e.toString());
                paramCollectRecord.append("^");
            } finally {
                // Runs whatever the result was. When an ONEX check fails in a debuggable build, a
                // background thread logs the message and posts it as a toast three times, three
                // seconds apart.
                if(!isNotOnexCloud(calEnv)&&!licenseOk&&debug){
                    licenseFailReason.append("\n\n您可以通过工单或加入钉钉群：12345678 来获取帮助");
                    final StringBuilder finalLicenseFailReason = licenseFailReason;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final Handler handler = new Handler(Looper.getMainLooper());
                            for (int i = 0;i <3;i++){
                                Log.e("mPaaSConfigLicense", "----------请注意-----------");
                                Log.e("mPaaSConfigLicense", "----------请注意-----------");
                                Log.e("mPaaSConfigLicense", "----------请注意-----------");
                                Log.e("mPaaSConfigLicense", finalLicenseFailReason.toString());
                                Log.e("mPaaSConfigLicense", "----------请注意-----------");
                                Log.e("mPaaSConfigLicense", "----------请注意-----------");
                                Log.e("mPaaSConfigLicense", "----------请注意-----------");
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(ApplicationInfoProvider.getInstance().getContext(), finalLicenseFailReason.toString(), Toast.LENGTH_LONG).show();
                                    }
                                });
                                try {
                                    Thread.sleep(3000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }).start();
                }

                // Elapsed time from startTime. It is kept out of paramCollectRecord so that it
                // does not affect the MD5 digest the delayed task compares. The task appends it
                // only after computing the digest.
                performanceRecord.append("cost=");
                performanceRecord.append(System.currentTimeMillis()-startTime);

                Log.d("mPaaSConfigLicense", "param4:"+paramCollectRecord.toString());
                Log.d("mPaaSConfigLicense", performanceRecord.toString());

                // Today's date is saved whenever the check ran, pass or fail, so a failing
                // configuration is not checked again until the next day. If formatting failed, an
                // empty string is saved.
                try{
                    SharedPreferences.Editor edit = ApplicationInfoProvider.getInstance().getContext().getSharedPreferences("mpaas_crypto_plus",
                            Context.MODE_PRIVATE).edit();
                    edit.putString("last_check_license_time", sdf).apply();
                }catch (Exception e){
                    Log.e("mPaaSConfigLicense", "license fatigue2 error.", e);
                }

                // The environment is persisted only after a successful signature check.
                if(licenseOk){
                    try{
                        SharedPreferences.Editor edit = ApplicationInfoProvider.getInstance().getContext().getSharedPreferences("mpaas_crypto_plus",
                                Context.MODE_PRIVATE).edit();
                        edit.putString("credible_config_env", calEnv).apply();
                    }catch (Exception e){
                        Log.e("mPaaSConfigLicense", "license write env error.", e);
                    }
                }
            }
        } else {
            Log.d("mPaaSConfigLicense", "do not check license, deleteAnytime: " + needRecycle
                    + ", fatigue: " + licenseFatigue);
        }


        // Order matters. Process info is attached before the other objects, the log context is
        // attached and initialised before the loggers built from it, and the exception handler is
        // initialised only after LoggerFactory.bind.
        ProcessInfoImpl processInfo = new ProcessInfoImpl(appContext);
        LoggerFactory.attachProcessInfo(processInfo);
        // Paired with addStartupReasonParams further down, which runs once the loggers are bound.
        processInfo.prepareStartupReason();

        DevicePropertyImpl device = new DevicePropertyImpl(appContext);
        LoggerFactory.bindImpls(device);

        CrashBridge.bind();

        LoggingSPCache.createInstance(appContext);
        CrashBridge.createExceptionHandler(appContext);

        HybridEncryption.createInstance(appContext);

        LogContextImpl logContext = new LogContextImpl(appContext);
        LoggerFactory.attachLogContext(logContext);

        logContext.init();

        TraceLoggerImpl traceLogger = new TraceLoggerImpl(logContext);
        BehavorloggerImpl behavorlogger = new BehavorloggerImpl(logContext);
        MonitorLoggerImpl monitorLogger = new MonitorLoggerImpl(logContext);
        EventLoggerImpl eventLogger = new EventLoggerImpl(logContext);
        MpaasLoggerImpl mpaasLogger = new MpaasLoggerImpl(logContext);

        // From this point on, LoggerFactory.getTraceLogger and the other getters return these
        // instances. The reflective hook and the delayed task below depend on that.
        LoggerFactory.bind(traceLogger, behavorlogger, monitorLogger, eventLogger, mpaasLogger);

        CrashBridge.initExceptionHandler(appContext);

        processInfo.addStartupReasonParams();

        // 设置启动时间戳
        CrashBridge.addCrashHeadInfo("processSetupTimestamp", String.valueOf(ClientEventHelper.getInstance().processSetupTimestamp));

        // Reads LoggerFactory.getDeviceProperty and getLogContext, so it has to follow
        // bindImpls(device) and attachLogContext.
        configureDeviceBizParams();

        // Creates the Judge instance in every process. Push processes also get
        // judgeForNoneUIProcess.
        Judge.getInstance(appContext);

        if (processInfo.isPushProcess()) {
            Judge.getInstance(appContext).judgeForNoneUIProcess();
        }

        // Optional hook found by class name. Any Throwable, including a missing class, only
        // produces a trace-logger warning, which works because the loggers are already bound.
        try{
            ReflectUtil.invokeMethod("com.alipay.mobile.tianyanadapter.logging.LoggingReflectedEntry",
                    "onSetupLogging", new Class[]{Context.class}, null, new Object[]{appContext});
        }catch(Throwable e){
            LoggerFactory.getTraceLogger().warn("LoggerFactory", e.getMessage());
        }

        // 是否开启性能测试
        if (processInfo.isMainProcess() || processInfo.isLiteProcess()) {
            // Runs in main or lite processes only. When the perf_test metadata boolean is true, an
            // interceptor is initialised reflectively. All failures are silently ignored.
            try {
                PackageInfo pInfo = appContext.getPackageManager()
                    .getPackageInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
                if (ApplicationInfoProvider.getInstance().getMetaDataAppInfo().metaData.getBoolean("perf_test")) {
                    ReflectUtil.invokeMethod("com.alipay.loginterceptor.LogInterceptManager", "init",
                        new Class[] { Context.class }, null, new Object[] { appContext });
                }
            } catch (Throwable e) {
            }
        }

        // Everything from here on runs only in the main process.
        if (processInfo.isMainProcess()) {
            String mpaasBaseline = LoggerFactory.getLogContext().getMpaasBaseline();
            LoggerFactory.getTraceLogger().info("LoggerFactory", "mPaaS baseline: " + mpaasBaseline);

            logContext.refreshSessionId();

            // Final copies so the anonymous classes can capture them. The two builders are shared
            // objects, and the delayed task appends to paramCollectRecord after bind returns.
            final Context finalAppContext = appContext;
            final StringBuilder finalPerformanceRecord1 = performanceRecord;
            final boolean finalLicenseFatigue = licenseFatigue;
            final boolean finalNeedRecycle = needRecycle;
            // Scheduled three seconds after bind on the logging executor. It first sends a
            // page-view event at most once per day, then the license event.
            LoggingAsyncTaskExecutor.schedule(new Runnable() {
                @Override
                public void run() {

                    try{
                        SharedPreferences sp = ApplicationInfoProvider.getInstance().getContext().getSharedPreferences("mpaas_crypto_plus", Context.MODE_PRIVATE);
                        String lastadate = sp.getString("last_pv_time", "");
                        String sdf = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
                        // The page-view event needs user consent and a date different from the
                        // stored one. The date is saved only after the event is logged, so a
                        // failure before that point lets it retry on the next start.
                        if(PrivacyUtil.isUserAgreed(finalAppContext) && !TextUtils.isEmpty(sdf) && !sdf.equals(lastadate)){
                            Map<String, String> pvArgs = new HashMap<String, String>(4);
                            String mpaasMode = LoggerFactory.getLogContext().getMpaasMode();
                            // An empty mode is reported as "pb".
                            pvArgs.put("mp_mode", TextUtils.isEmpty(mpaasMode) ? "pb" : mpaasMode);
                            pvArgs.put("mp_abi", LoggerFactory.getLogContext().getProductABI());

                            ApplicationInfo applicationInfo = finalAppContext.getApplicationInfo();
                            pvArgs.put("mp_target", (null!= applicationInfo) ?String.valueOf(applicationInfo.targetSdkVersion):"unknown");
                            pvArgs.put("channel", getMetaDataOrDefault("mpaas_channel","-"));
                            LoggerFactory.getMpaasLogger().behavior("mpaas_client_pv", BizType.MPAAS_CLIENT, pvArgs);
                            sp.edit().putString("last_pv_time", sdf).apply();
                        }
                    }catch (Exception e){
                        LoggerFactory.getTraceLogger().error("LoggerFactory", "mpaas client pv error ", e);
                    }

                    if(PrivacyUtil.isUserAgreed(finalAppContext)){
                        if(!finalNeedRecycle && !finalLicenseFatigue){
                            try{
                                if(!isNotOnexCloud(calEnvProcess.toString())){
                                    SharedPreferences sp = ApplicationInfoProvider.getInstance().getContext().getSharedPreferences("mpaas_crypto_plus", Context.MODE_PRIVATE);
                                    String licenseMD5 = sp.getString("licenseMD5", "");
                                    // The digest covers only the parameter record, not the timing,
                                    // so the event is re-sent only when configuration or results
                                    // change. A null digest becomes an empty string.
                                    String digest = MD5Util.encrypt(paramCollectRecord.toString());
                                    if(null == digest)
                                        digest="";
                                    if(TextUtils.isEmpty(licenseMD5) || !digest.equals(licenseMD5)){
                                        Map<String, String> license_log = new HashMap<>();
                                        try {
                                            String[] item;
                                            // The append changes paramCollectRecord itself. Each
                                            // "^" piece is split on "=" and only the first two
                                            // parts are kept. For example, "cost=12" maps cost to
                                            // "12", while "result=catch_error_a=b" keeps only
                                            // "catch_error_a". Pieces without "=" are dropped, and
                                            // a repeated key keeps its last value.
                                            String[] split = paramCollectRecord.append(finalPerformanceRecord1.toString()).toString().split("\\^");
                                            if(null!=split){
                                                for(String temp:split){
                                                    item= temp.split("=");
                                                    if(item.length>=2){
                                                        license_log.put(item[0], item[1]);
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            Log.e("mPaaSConfigLicense", "license parse error.", e);
                                        }
                                        LoggerFactory.getMpaasLogger().behavior("mpaas_license", BizType.MPAAS_CLIENT, license_log);
                                        // The digest is saved only after the event is sent, so the
                                        // same record is not sent again on later starts.
                                        sp.edit().putString("licenseMD5", digest).apply();
                                        Log.d("mPaaSConfigLicense", "mpaas license log recorded.");
                                    } else {
                                        Log.d("mPaaSConfigLicense", "mpaas license log is same.");
                                    }
                                }
                            }catch (Exception e){
                                Log.e("mPaaSConfigLicense", "mpaas license record error ", e);
                            }
                        } else {
                            Log.d("mPaaSConfigLicense", "do not record license, deleteAnytime: " + finalNeedRecycle
                                    + ", fatigue: " + finalLicenseFatigue);
                        }
                    } else {
                        Log.d("mPaaSConfigLicense", "do not record license, deleteAnytime: " + finalNeedRecycle
                                + ", fatigue: " + finalLicenseFatigue);
                    }
                }
            }, 3, TimeUnit.SECONDS);

            // In debuggable builds, an optional component is started by calling launch on its
            // static INSTANCE field via reflection. If it is absent, the exception is ignored.
            if (LoggingUtil.isDebuggable(finalAppContext)) {
                LoggingAsyncTaskExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Class<?> clazz = Class.forName("com.alipay.stamper.Stamper");
                            Object INSTANCE = clazz.getField("INSTANCE").get(null);
                            Method launche = clazz.getMethod("launch", Context.class);
                            launche.invoke(INSTANCE, finalAppContext);
                        } catch (Exception e) {
                        }
                    }
                });
            }

            // An optional diagnostic service is created via reflection in debuggable builds, or
            // when release trace printing is turned on. Failures are ignored.
            if (LoggingUtil.isDebuggable(finalAppContext) || LoggerFactory.getLogContext().isPrintTraceLogRelease()) {
                LoggingAsyncTaskExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Class<?> diagClazz = Class.forName("com.mpaas.diagnose.DiagnoseService");
                            Method diagCreateInstance = diagClazz.getMethod("createInstance", Context.class);
                            diagCreateInstance.invoke(null, finalAppContext);
                        } catch (Throwable e) {
                        }
                    }
                });
            }

        }

    }

    /**
     * Adds brand and ROM version to the log context's extra business parameters. Null or empty
     * values are skipped.
     */
    private static void configureDeviceBizParams() {
        String brand = LoggerFactory.getDeviceProperty().getBrandName();
        if (!TextUtils.isEmpty(brand)) {
            LoggerFactory.getLogContext().putBizExternParams("brand", brand);
        }
        String romVersion = LoggerFactory.getDeviceProperty().getRomVersion();
        if (!TextUtils.isEmpty(romVersion)) {
            LoggerFactory.getLogContext().putBizExternParams("romVersion", romVersion);
        }
    }

    /**
     * Native entry points. Each returns an int status produced by the native side.
     */
    public static native int nativeInit();

    public static native int nativeFree();

    public static native int linkStartTransaction(String transactionId, String bizName,
        String category, String[] keys, String[] values);

    public static native int linkRecordTransaction(String transactionId, long timestamp,
        byte[] data, List<FieldInfo> infos);

    public static native int linkRollbackTransaction(String transactionId);

    public static native int linkEndTransaction(String transactionId);

    /**
     * merge log processed by call back from jni
     */
    public static void mergeCalledByJni(String msg, int sampleRate) {
        // Every callback is written to logcat at error level, whether or not it gets merged.
        Log.e("LoggerFactory","mergeCalledByJni,msg: "+msg + " ,sampleRate: "+sampleRate);

        // Before bind registers a monitor logger, native merge requests are dropped.
        if(LoggerFactory.getMonitorLogger()==null)
            return;

        LoggerFactory.getMonitorLogger().mergeLog(msg, sampleRate);
    }

    /**
     * Maps native priorities 1 to 5 onto verbose, debug, info, warn and error, so 3 becomes info.
     * This scale is one lower than android.util.Log's constants. A null tag or message, or
     * priority 0, is ignored, and the Throwable is used only for warn and error.
     */
    public static void write(int prio, String tag, String msg, Throwable e) {
        if (tag == null || msg == null || prio == 0) {
            return;
        }
        switch (prio) {
            case 1:
                LoggerFactory.getTraceLogger().verbose(tag, msg);
                break;
            case 2:
                LoggerFactory.getTraceLogger().debug(tag, msg);
                break;
            case 3:
                LoggerFactory.getTraceLogger().info(tag, msg);
                break;
            case 4:
                if (e == null) {
                    LoggerFactory.getTraceLogger().warn(tag, msg);
                } else {
                    LoggerFactory.getTraceLogger().warn(tag, msg, e);
                }
                break;
            case 5:
                if (e == null) {
                    LoggerFactory.getTraceLogger().error(tag, msg);
                } else {
                    LoggerFactory.getTraceLogger().error(tag, msg, e);
                }
                break;
            default:
                Log.e("LoggerFactory", "native log with error prio");
                break;
        }
    }

    /**
     * Base64解码
     */
    public static String baseConvertStr(final String str) {
        // Returns the UTF-8 text of the decoded bytes. It returns null for null input or when
        // decoding fails.
        if (str != null) {
            try {
                byte[] bytes = Base64.decode(str);
                return new String(bytes, "utf-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null ;
    }

    /**
     * An empty metadata string counts as absent. Bundle.getString returns null for missing keys
     * and for values that are not strings, and both cases fall back to defaultVal.
     */
    private static String getMetaDataOrDefault(String key, String defaultVal) {
        String ret = defaultVal;
        String val = ApplicationInfoProvider.getInstance().getMetaDataAppInfo().metaData.getString(key);
        if (!TextUtils.isEmpty(val)) {
            ret = val;
        }
        return ret;
    }

    /**
     * 是否不是 onex
     */
    private static boolean isNotOnexCloud(String calEnv) {
        // The comparison is exact and case-sensitive. Null or any other value counts as not ONEX.
        if ("ONEX_CLOUD".equals(calEnv) ){
            return false;
        }
        return true;
    }

    /**
     * 得到公钥
     *
     * @param key 密钥字符串（经过base64编码）
     * @throws Exception
     */
    private static PublicKey parsePublicKey(String key) throws Exception {
        // Line breaks are removed first so keys pasted across several lines still decode. The
        // bytes must be an X.509 SubjectPublicKeyInfo, and malformed input throws to the caller.
        String keyString = key.replace("\r", "").replace("\n", "");
        byte[] keyBytes = Base64.decode(keyString);
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey publicKey = keyFactory.generatePublic(x509KeySpec);
        return publicKey;
    }

}
