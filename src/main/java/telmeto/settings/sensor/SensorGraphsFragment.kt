/*
 * Plots the azimuth value of a rotation-scale stream as a live line chart and can record samples
 * as CSV rows. onCreateView inflates the layout, caches views in lateinit fields and styles the
 * chart; onViewCreated relies on those fields to wire the controls, rebuild one data set per label
 * and start observing smoothedSensorRepository. Each sample becomes an entry whose x is
 * milliseconds since the first sample after the view was created. Stopping a recording hands a
 * copy of the rows to a background coroutine.
 */
package telmeto.settings.sensor

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ToggleButton
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import art.cryptowalls.playstore.R
import base.BaseFragment
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.utils.ColorTemplate
import sensor.export.SaveCsvFilesCoroutine
import sensor.export.ThreeDecimalFormatter
import java.util.Arrays
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.sensor.FlickDetector
import app.sensor.FlickSource
import app.sensor.LinearAccelerationInfo
import app.sensor.RotationScaleInfo
import app.sensor.SensorStreams

class SensorGraphsFragment : BaseFragment() {
    private val bufferSize = 2
    private val defaultRange = 9f
    private val sampleCapacity = 20
    private val azimuthBuffer = FloatArray(sampleCapacity)
    private val pitchBuffer = FloatArray(sampleCapacity)
    private val rollBuffer = FloatArray(sampleCapacity)
    private var sampleCount = 0
    /**
     * -1 means no sample seen yet; the first sample's timestamp is stored here and never replaced,
     * so each x value is measured from that first sample, not from the previous one.
     */
    private var lastTimestamp = -1L
    private var autoScroll = true
    private lateinit var chart: LineChart
    private lateinit var toggleScrollCheckBox: CheckBox

    @JvmField val magnitudeHeader = "magnitude,magDiff,magnitudePerSecond,X,Y,xDelta,yDelta,timeDiff\n"
    @JvmField val magnitudeValues = mutableListOf<String>()
    @JvmField val magnitudeDeltas = mutableListOf<String>()
    lateinit var sensorRepository: SensorStreams
    /**
     * Must be assigned before onViewCreated, which observes it; when it is also a FlickDetector,
     * recorded rows include its averaged X window, otherwise that column reads null.
     */
    lateinit var smoothedSensorRepository: FlickSource

    @Suppress("LocalVariableName", "PrivatePropertyName")
    private var selectedSensorMode = LinearAccelerationInfo.ZERO_VALUE
    @Suppress("LocalVariableName", "PrivatePropertyName")
    private var pendingSensorMode = LinearAccelerationInfo.ZERO_VALUE
    private lateinit var saveToFileButton: ToggleButton

    /**
     * Flipped by saveToFileButton; while true, every sample appends a row to recordedRows in the
     * column order of recordHeader.
     */
    private var recording = false
    @JvmField val recordedRows = mutableListOf<String>()
    @JvmField val recordHeader = "azimuth,timestamp,linearX\n"

    /**
     * Views are looked up here and kept in lateinit fields because onViewCreated dereferences
     * them; the empty LineData gives later lineData calls a target.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sensor_graphs, container, false).apply {
            chart = this.findViewById(R.id.chart)
            toggleScrollCheckBox = this.findViewById(R.id.toggleScroll)
            val rawButton = this.findViewById<CheckBox>(R.id.rawCheckBox)
            val adjustedButton = this.findViewById<CheckBox>(R.id.adjustedCheckBox)
            saveToFileButton = this.findViewById(R.id.saveToFileButton)

            chart.setLogEnabled(true)

            // enable touch gestures
            chart.setTouchEnabled(true)

            chart.data = LineData()
            chart.lineData.dataSets.forEach {
                it.valueTextColor = Color.WHITE
            }

            chart.description.isEnabled = false

            chart.legend.isEnabled = true
            chart.legend.textColor = (Color.WHITE)

            chart.xAxis.textColor = (Color.WHITE)
            chart.xAxis.setDrawGridLines(true)
            chart.xAxis.setAvoidFirstLastClipping(true)
            chart.xAxis.isEnabled = true
            chart.xAxis.valueFormatter = ThreeDecimalFormatter()

            // Only the right axis is drawn, fixed to -1..1, which is why every data set is created
            // with AxisDependency.RIGHT.
            chart.axisLeft.isEnabled = false
            chart.axisRight.textColor = (Color.WHITE)
            chart.axisRight.setDrawGridLines(true)
            chart.axisRight.axisMaximum = 1f
            chart.axisRight.axisMinimum = -1f
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // if enabled, the chart will always move to the last pushed entry
        toggleScrollCheckBox.setOnCheckedChangeListener { view, checked ->
            autoScroll = checked
        }

        // Stopping copies recordedRows with toList so the background join reads a fixed snapshot
        // even if samples keep being added on the main thread.
        saveToFileButton.setOnClickListener { view ->
            if (this@SensorGraphsFragment.recording) {
                recording = false
                val rows = recordedRows.toList()
                // lifecycleScope cancels this work when the fragment is destroyed; the IO
                // dispatcher keeps the join and log off the main thread.
                lifecycleScope.launch(Dispatchers.IO) {
                    val csv = recordHeader + rows.joinToString("\n")
                    Log.d("SensorGraphsFragment", csv)
                    launch(block = SaveCsvFilesCoroutine(this@SensorGraphsFragment, null) as suspend CoroutineScope.() -> Unit)
                }
            } else {
                recording = true
            }
        }

        chart.setOnClickListener {
            // disabling auto scroll will keep the view on the current x-axis and zoom level and let the user
            // inspect any data point they want w/o the chart switching away
            toggleScrollCheckBox.isChecked = false
        }

        // clear previous data sets
        chart.lineData?.let {
            it.dataSets?.clear()
            it.notifyDataChanged()
        }

        // Data set order follows sensorLabels, paired by index with labelColors, so index 0 in
        // sensorObserver is the azimuth line; both arrays must stay the same length.
        for (index in 0 until sensorLabels.size) {
            chart.lineData?.also { data ->
                data.addDataSet(createSet(color = labelColors[index], label = sensorLabels[index], axisDependency = YAxis.AxisDependency.RIGHT))
            }
        }

        // the next sample's timestamp becomes time zero
        lastTimestamp = -1L

        chart.highlightValue(null, false)
        Arrays.fill(azimuthBuffer, 0f)
        sampleCount = 0

        // Registered last, after the data sets exist, so the first addEntry(0, …) has a set to
        // append to; viewLifecycleOwner drops it when the view goes away.
        smoothedSensorRepository.getRotationScale().observe(viewLifecycleOwner, sensorObserver)
    }


    /**
     * Property initializers run at construction, so this observer and the label arrays below exist
     * before onViewCreated despite being declared after it.
     */
    private val sensorObserver = object : Observer<RotationScaleInfo> {
        override fun onChanged(rotationScale: RotationScaleInfo) {
            if (lastTimestamp == -1L) {
                lastTimestamp = rotationScale.timestamp
            }

            // Example: first timestamp 2_000_000_000 ns and current 2_500_000_000 ns give x = 500;
            // the first sample always lands at x = 0.
            val time = (rotationScale.timestamp - lastTimestamp) / 1000000.0F // nanoseconds to milliseconds

            if (recording) {
                recordedRows.add("${rotationScale.azimuthScale},${rotationScale.timestamp},${(smoothedSensorRepository as? FlickDetector)?.accelXWindow?.average(false)}")
            }

            addEntry(0, time, rotationScale.azimuthScale.toFloat())
            chart.notifyDataSetChanged()
            // Limits the visible width to 5000 x units, that is five seconds of samples.
            chart.setVisibleXRangeMaximum(5000f)
            // this automatically refreshes the chart (calls invalidate())
            if (autoScroll) {
                // keep the newest 5000 x units in view once the newest x passes 5000
                chart.moveViewToX(if (time <= 5000f) 0f else time - 5000f)
            }
        }
    }

    private val sensorLabels = arrayOf("AZIMUTH")
    private val labelColors = intArrayOf(
            0x70FF0000
    )

    /**
     * Produces a thin unmarked line with no circles, values, fill or highlight, so the fill colour
     * and alpha set here are not drawn.
     */
    private fun createSet(color: Int, label: String, axisDependency: YAxis.AxisDependency): LineDataSet {
        val lineDataSet = LineDataSet(null, label)
        lineDataSet.axisDependency = axisDependency
        lineDataSet.color = color
        lineDataSet.setDrawCircles(false)
        lineDataSet.setDrawCircleHole(false)
        lineDataSet.lineWidth = 1f
        lineDataSet.fillAlpha = 65
        lineDataSet.fillColor = ColorTemplate.getHoloBlue()
        lineDataSet.highLightColor = Color.WHITE
        lineDataSet.valueTextColor = Color.WHITE
        lineDataSet.valueTextSize = 9f

        lineDataSet.setDrawValues(false)

        lineDataSet.setDrawHighlightIndicators(true)
        lineDataSet.isHighlightEnabled = false
        lineDataSet.setDrawHorizontalHighlightIndicator(false)
        lineDataSet.setDrawFilled(false)

        return lineDataSet
    }

    /** Adds an Entry to the data set at the given index of the LineData. */
    private fun addEntry(dataSetIndex: Int, x: Float, y: Float) {
        val data = chart.lineData ?: return

        val entry = Entry(x, y)
        data.addEntry(entry, dataSetIndex)
    }


    private val rawMode = 1
    private val adjustedMode = 2
    private val smoothedMode = 3
}
