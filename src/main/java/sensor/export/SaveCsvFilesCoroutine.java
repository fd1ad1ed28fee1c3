/*
 * Coroutine body that writes the fragment's recorded sensor data into up to three CSV files in the
 * app's external files directory, then empties each list once its file is written. magnitudeDeltas
 * go to adjusted_<time>.csv and magnitudeValues to raw_<time>.csv, both under magnitudeHeader;
 * recordedRows go to azimuth_<time>.csv under recordHeader. A block is skipped when its list is
 * empty, and the blocks always run in that order. create and invoke each build a fresh instance
 * bound to the same fragment.
 */
package sensor.export;

import telmeto.settings.sensor.SensorGraphsFragment;

import android.content.Context;

import bg.m3_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.time.TimeFormattingKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import tl.h_2;
import yl.p_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

@DebugMetadata(c = "telmeto.settings.sensor.SensorGraphsFragment$stopWritingToFile$1", f = "SensorGraphsFragment.kt", l = {}, m = "invokeSuspend")
public final class SaveCsvFilesCoroutine extends h_2 implements p_2 {
    // Owner of the lists and headers that this coroutine reads and clears.
    public final SensorGraphsFragment fragment;

    public SaveCsvFilesCoroutine(SensorGraphsFragment sensorGraphsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = sensorGraphsFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SaveCsvFilesCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // Runs the body at once on a new instance, with Unit as the resumed value.
        return new SaveCsvFilesCoroutine(this.fragment, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            File externalFilesDir;
            File externalFilesDir2;
            m3_2.y(obj);
            // An empty list writes no file and leaves nothing to clear.
            if (!this.fragment.magnitudeDeltas.isEmpty()) {
                Context context = this.fragment.getContext();
                // A missing context or an unavailable external directory yields null, and new
                // File(null, name) then treats the name as a plain relative path.
                String outputFileName = (context == null || (externalFilesDir2 = context.getExternalFilesDir(null)) == null) ? null : externalFilesDir2.getAbsolutePath();
                // Each file takes its own timestamp at the moment it is created.
                File outputFile = new File(outputFileName, "adjusted_" + TimeFormattingKt.formatDateTime(System.currentTimeMillis()) + ".csv");
                FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
                try {
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream);
                    // The header is written as-is with no newline added, so it must end its own
                    // line; every row then gets one.
                    outputStreamWriter.write(this.fragment.magnitudeHeader);
                    int size = this.fragment.magnitudeDeltas.size();
                    for (int i = 0; i < size; i++) {
                        outputStreamWriter.write(this.fragment.magnitudeDeltas.get(i) + "\n");
                    }
                    // Closing the writer flushes the buffered text and closes the underlying
                    // stream.
                    outputStreamWriter.close();
                } catch (Throwable th) {
                    wi.a_2.b(fileOutputStream, th);
                    throw th;
                }
                wi.a_2.b(fileOutputStream, null);
                // Cleared only after a full write, so a failed export keeps its rows for another
                // try.
                this.fragment.magnitudeDeltas.clear();
            }
            if (!this.fragment.magnitudeValues.isEmpty()) {
                Context context = this.fragment.getContext();
                String outputFileName2 = (context == null || (externalFilesDir = context.getExternalFilesDir(null)) == null) ? null : externalFilesDir.getAbsolutePath();
                File outputFile2 = new File(outputFileName2, "raw_" + TimeFormattingKt.formatDateTime(System.currentTimeMillis()) + ".csv");
                FileOutputStream fileOutputStream2 = new FileOutputStream(outputFile2);
                try {
                    OutputStreamWriter outputStreamWriter2 = new OutputStreamWriter(fileOutputStream2);
                    outputStreamWriter2.write(this.fragment.magnitudeHeader);
                    int size2 = this.fragment.magnitudeValues.size();
                    for (int i = 0; i < size2; i++) {
                        outputStreamWriter2.write(this.fragment.magnitudeValues.get(i) + "\n");
                    }
                    outputStreamWriter2.close();
                } catch (Throwable th) {
                    wi.a_2.b(fileOutputStream2, th);
                    throw th;
                }
                wi.a_2.b(fileOutputStream2, null);
                this.fragment.magnitudeValues.clear();
            }
            if (!this.fragment.recordedRows.isEmpty()) {
                Context context = this.fragment.getContext();
                String outputFileName3 = (context == null || (externalFilesDir = context.getExternalFilesDir(null)) == null) ? null : externalFilesDir.getAbsolutePath();
                File outputFile3 = new File(outputFileName3, "azimuth_" + TimeFormattingKt.formatDateTime(System.currentTimeMillis()) + ".csv");
                FileOutputStream fileOutputStream3 = new FileOutputStream(outputFile3);
                try {
                    OutputStreamWriter outputStreamWriter3 = new OutputStreamWriter(fileOutputStream3);
                    outputStreamWriter3.write(this.fragment.recordHeader);
                    int size3 = this.fragment.recordedRows.size();
                    for (int i = 0; i < size3; i++) {
                        outputStreamWriter3.write(this.fragment.recordedRows.get(i) + "\n");
                    }
                    outputStreamWriter3.close();
                } catch (Throwable th) {
                    wi.a_2.b(fileOutputStream3, th);
                    throw th;
                }
                wi.a_2.b(fileOutputStream3, null);
                this.fragment.recordedRows.clear();
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Checked exceptions such as IOException escape unwrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it cannot fail and the original throwable is what gets
        // thrown.
        throw (T) thrown;
    }
}
