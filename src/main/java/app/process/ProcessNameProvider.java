/*
 * Works out the current Android process's name and the suffix that marks a non-default process.
 * The name comes from Application.getProcessName() on API 28 and later. On earlier releases it is
 * read from /proc/<pid>/cmdline, and if that yields nothing it is looked up among
 * ActivityManager's running processes by pid. The suffix is computed from the name, and
 * isDefaultProcess is true only when there is no suffix. Both values live in delegate fields and
 * are read through getValue().
 */
package app.process;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import bg.m3_2;

import eo.p_2;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.logging.Logger2;

import nl.e_2;

import no.n_2;

import ol.o_2;

import app.ads.StringBuilderFactory;

import app.prefs.base.j_2;

public final class ProcessNameProvider implements ProcessInfo {
    /**
     * Only the ActivityManager fallback in the name initializer uses this context.
     */
    public final Context context;
    public final e_2 processName$delegate;
    public final e_2 processNameSuffix$delegate;

    @Override
    public String getProcessNameSuffix() {
        return (String) this.processNameSuffix$delegate.getValue();
    }

    @Override
    public String getProcessName() {
        return (String) this.processName$delegate.getValue();
    }

    @Override
    public String toString() {
        // Calling isDefaultProcess here reads the suffix a second time through
        // getProcessNameSuffix().
        return StringBuilderFactory.create("processName: ").append((String) this.processName$delegate.getValue()).append(", processNameSuffix: ").append(getProcessNameSuffix()).append(", isDefaultProcess: ").append(isDefaultProcess()).toString();
    }

    public ProcessNameProvider(Context context) {
        p_2.g(context, "context");
        this.context = context;
        // Supplies the value for processName$delegate: invoke tries each source in turn and moves
        // to the next only while str is still null.
        final class ProcessNameInitializer extends j_2 implements yl.a_2 {
            @Override
            public final String invoke() {
                int myPid = android.os.Process.myPid();
                String str = null;
                // Application.getProcessName() exists only from API 28, so older releases need the
                // file and service lookups below.
                if (Build.VERSION.SDK_INT >= 28) {
                    str = Application.getProcessName();
                } else {
                    try {
                        BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream("/proc/" + myPid + "/cmdline"), 8192);
                        ByteArrayOutputStream byteArrayOutputStream;
                        try {
                            p_2.g(bufferedInputStream, "$this$readBytes");
                            // Starts the output buffer at 8192 bytes, or larger if available()
                            // already reports more.
                            byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, bufferedInputStream.available()));
                            m3_2.f(bufferedInputStream, byteArrayOutputStream, 0, 2);
                        } finally {
                            // Closes the file stream whether or not the copy threw.
                            bufferedInputStream.close();
                        }
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        p_2.f(byteArray, "buffer.toByteArray()");
                        // Keep only positive bytes, which drops the NUL padding of cmdline
                        ArrayList positiveBytes = new ArrayList();
                        // Java bytes are signed, so this test also drops bytes 0x80 and above, not
                        // only NUL; for example "app:sync" followed by two NULs becomes the 8
                        // bytes of "app:sync".
                        for (byte value : byteArray) {
                            if (value > 0) {
                                positiveBytes.add(Byte.valueOf(value));
                            }
                        }
                        p_2.g(positiveBytes, "$this$toByteArray");
                        byte[] bytes = new byte[positiveBytes.size()];
                        Iterator iterator = positiveBytes.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            bytes[index] = ((Number) iterator.next()).byteValue();
                            index++;
                        }
                        Reader inputStreamReader = new InputStreamReader(new ByteArrayInputStream(bytes), no.a_2.b);
                        try {
                            p_2.g(inputStreamReader, "$this$readText");
                            StringWriter stringWriter = new StringWriter();
                            p_2.g(inputStreamReader, "$this$copyTo");
                            p_2.g(stringWriter, "out");
                            char[] buffer = new char[8192];
                            // Copies the reader into the StringWriter up to 8192 chars at a time
                            // until read() returns -1.
                            while (true) {
                                int read = inputStreamReader.read(buffer);
                                if (read < 0) {
                                    break;
                                }
                                stringWriter.write(buffer, 0, read);
                            }
                            str = stringWriter.toString();
                            p_2.f(str, "buffer.toString()");
                        } catch (Throwable readError) {
                            wi.a_2.b(inputStreamReader, readError);
                            throw readError;
                        }
                        wi.a_2.b(inputStreamReader, null);
                    } catch (Throwable ignored) {
                        // Any failure while opening, reading or decoding cmdline ends here and
                        // leaves str null.
                        str = null;
                    }
                }
                if (str == null) {
                    // A missing service, or one that is not an ActivityManager, is treated as
                    // null, which skips the lookup and leaves str unchanged.
                    Object systemService = ProcessNameProvider.this.context.getSystemService("activity");
                    if (!(systemService instanceof ActivityManager)) {
                        systemService = null;
                    }
                    ActivityManager activityManager = (ActivityManager) systemService;
                    if (activityManager != null) {
                        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                        if (runningAppProcesses != null) {
                            // Takes the first running process whose pid equals myPid; if none
                            // matches, str stays null.
                            Iterator processIterator = ((ArrayList) o_2.j0(runningAppProcesses)).iterator();
                            Object match;
                            while (true) {
                                if (!processIterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                Object next = processIterator.next();
                                if (((ActivityManager.RunningAppProcessInfo) next).pid == myPid) {
                                    match = next;
                                    break;
                                }
                            }
                            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) match;
                            if (runningAppProcessInfo != null) {
                                str = runningAppProcessInfo.processName;
                            }
                        }
                    }
                    p_2.e(str);
                }
                return str;
            }

            public ProcessNameInitializer() {
                super(0);
            }
        }
        // This field has to be set before the suffix delegate, because the suffix initializer
        // reads getProcessName().
        this.processName$delegate = wi.a_2.B(new ProcessNameInitializer());
        final class ProcessNameSuffixInitializer extends j_2 implements yl.a_2 {
            @Override
            public final String invoke() {
                // The suffix is taken from the name delegate, so computing it first resolves the
                // process name.
                String processName = ProcessNameProvider.this.getProcessName();
                p_2.g(processName, "processName");
                int separatorIndex = n_2.f0(processName, ":", 0, false, 6);
                if (separatorIndex > -1) {
                    // substring keeps the character at separatorIndex, so for "app:remote" with an
                    // index of 3 the suffix is ":remote", colon included.
                    return processName.substring(separatorIndex);
                }
                // A null suffix is what isDefaultProcess reads as the default process.
                return null;
            }

            public ProcessNameSuffixInitializer() {
                super(0);
            }
        }
        this.processNameSuffix$delegate = wi.a_2.B(new ProcessNameSuffixInitializer());
        // toString() reads the name, the suffix and isDefaultProcess, so this line must stay after
        // both delegate fields are assigned.
        Logger2.verbose(toString());
    }

    @Override
    public boolean isDefaultProcess() {
        // A null suffix returns true; a suffix such as ":remote" returns false.
        return getProcessNameSuffix() == null;
    }
}
