package byte0;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.sntech.x2.basics.installer.beans.InstallStrategy;
import com.sntech.x2.basics.installer.beans.TaskData;
import com.unity3d.services.core.device.l;

import config.PrefKeys;
import installer.ApkInstaller;
import reporting.StatusReporter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class InstallTask implements Runnable {
    public final InstallPoller poller;


    public InstallTask(InstallPoller poller) {
        this.poller = poller;
    }


    @Override
    public void run() {
        InstallStrategy strategy = null;

        try {
            String json = l.Q(PrefKeys.INSTALL_STRATEGY, null);
            if(json != null) {
                strategy = (new Gson()).fromJson(json, InstallStrategy.class);
            }
        } catch (Exception e) {
            // an unreadable strategy is treated as no strategy
        }

        if(strategy != null) {
            if("INSTALL_AGAIN".equals(strategy.getTaskType())) {
                if(strategy.getTaskData() != null) {
                    TaskData taskData = strategy.getTaskData();
                    List<String> downloadPaths = taskData.getDownloadPaths();
                    if(downloadPaths != null && !downloadPaths.isEmpty()) {
                        Iterator<String> iterator = downloadPaths.iterator();

                        // Installs the first sorted APK of the first path whose package matches the task
                        while(true) {
                            if(!iterator.hasNext()) {
                                return;
                            }

                            String path = iterator.next();
                            String packageName = taskData.getPackageName();
                            String taskUUID = strategy.getTaskUUID();
                            File apkFile = null;
                            if(path == null || path.isEmpty()) {
                                StatusReporter.getInstance().report(2, taskUUID);
                                continue;
                            }

                            File directory = new File(path);
                            if(!directory.exists() || !directory.isDirectory()) {
                                StatusReporter.getInstance().report(2, taskUUID);
                            } else {
                                File[] files = directory.listFiles();
                                if(files != null && files.length != 0) {
                                    ArrayList<File> candidates = new ArrayList<>();

                                    for(File entry : files) {
                                        if(!entry.exists() || (!entry.isDirectory() && !poller.isApkFile(entry))) {
                                            continue;
                                        }

                                        if(entry.isDirectory()) {
                                            File[] children = entry.listFiles();
                                            if(children != null && children.length > 0) {
                                                for(File child : children) {
                                                    if(child.exists() && poller.isApkFile(child) && !child.isDirectory()) {
                                                        candidates.add(child);
                                                    }
                                                }
                                            }
                                        } else {
                                            candidates.add(entry);
                                        }
                                    }

                                    Collections.sort(candidates, ApkFileComparator.COMPARATOR);
                                    if(candidates.size() == 0) {
                                        StatusReporter.getInstance().report(3, taskUUID);
                                    } else {
                                        File firstApk = candidates.get(0);

                                        try {
                                            Context context = poller.context;
                                            String archivePackageName = null;
                                            if(firstApk.isFile()) {
                                                PackageInfo packageInfo = context.getPackageManager().getPackageArchiveInfo(firstApk.getPath(), PackageManager.GET_ACTIVITIES);
                                                if(packageInfo != null) {
                                                    archivePackageName = packageInfo.packageName;
                                                }
                                            }

                                            if(archivePackageName != null && archivePackageName.equals(packageName)) {
                                                StatusReporter.getInstance().report(1, taskUUID);
                                                apkFile = firstApk;
                                            } else {
                                                StatusReporter.getInstance().report(3, taskUUID);
                                            }
                                        } catch (Exception e) {
                                            StatusReporter.getInstance().report(4, taskUUID);
                                        }
                                    }
                                } else {
                                    StatusReporter.getInstance().report(3, taskUUID);
                                }
                            }

                            if(apkFile != null) {
                                ApkInstaller.install(poller.context, apkFile);
                                return;
                            }
                        }
                    }
                }
            } else if("STOP_POLL".equals(strategy.getTaskType())) {
                poller.handler.removeCallbacks(poller.pollRunnable);
                return;
            }
        }

    }
}
