/*
 * Shows a power-supply design's results in a fixed-size window: two plots against time, one of
 * voltage and one of current, plus formatted readouts, an input-voltage slider and the switching
 * frequency. The constructor builds the Swing layout, picks V or mV and A or mA from the readout
 * values, creates the two GraphPanel plots and fills every label. setGraphData and updateValues
 * later replace the points and readouts. Slider changes and the Ctrl shortcuts write a 0–100
 * position into SupplyModel and call recalculate, while the arrow keys step the slider from the
 * position kept in sliderValue. Closing by button, Escape or the window frame passes the stored
 * owner to model.closeGraph, and the frame can print itself on one page.
 */
package com.ti.switchingpowersupplydesign.gui;

import com.ti.switchingpowersupplydesign.graph.GraphOwner;
import com.ti.switchingpowersupplydesign.model.SupplyModel;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.geom.Point2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.text.DecimalFormat;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;

/**
 * The Graph window.
 */
public final class GraphFrame2 extends JFrame implements Printable {

    /** The abstract model */
    SupplyModel model;

    /** The owner */
    GraphOwner owner;

    /** Graph of the output voltages */
    private GraphPanel voltageGraph;

    /** Graph of the currents */
    private GraphPanel currentGraph;

    /** Formatted voltage readout values */
    private String[] voltages;

    /** Formatted current readout values */
    private String[] currents;

    /** Flag to indicate updating */
    private boolean updating = false;

    /**
     * The value of the slider
     */
    int sliderValue;

    /**
     * Load current position taken from the model when the window gains focus.
     */
    int currentValue;

    /** The close button */
    private JButton closeButton;

    /** Caption for the voltage Readout */
    private JLabel voltageTitle1;

    /** Readout for the third current value */
    private JLabel currentReadout3;

    /** The voltage unit label */
    private JLabel voltageUnitLabel;

    /** Caption for the Info row */
    private JLabel infoTitle4;

    /** Readout for the fourth current value */
    private JLabel currentReadout4;

    /** Caption for the optional fifth Info row */
    private JLabel infoTitle5;

    /** Readout for the optional fifth current value */
    private JLabel currentReadout5;

    /** Caption for voltage Readout */
    private JLabel voltageTitle2;

    /** Readout for the first voltage value */
    private JLabel voltageReadout1;

    /** Readout for the second voltage value */
    private JLabel voltageReadout2;

    /** Caption for the Info row */
    private JLabel infoTitle1;

    /** Caption for the Info row */
    private JLabel infoTitle2;

    /** Caption for the Info row */
    private JLabel infoTitle3;

    /** Readout for the first current value */
    private JLabel currentReadout1;

    /** Readout for the second current value */
    private JLabel currentReadout2;

    /** Value for the slider position. */
    private JLabel sliderValueLabel;

    /** Input voltage label */
    private JLabel inputVoltageLabel;

    /** Title for switching frequency */
    private JLabel switchingFrequencyLabel;

    /** Value for switching frequency */
    private JLabel frequencyValueLabel;

    /** Unit value for kHz */
    private JLabel kHzLabel;

    /** Panel to hold the voltage graph */
    private JPanel voltagePanel;

    /** Panel to hold the current graph */
    private JPanel currentPanel;

    /** Slider for the input voltage. */
    JSlider slider;

    /**
     * Creates a new GraphFrame.
     * 
     * @param supply The model of the power supply.
     * @param owner The graph owner
     * @param vData The Point2D.Double array holding the values to plot, for voltage
     * @param cData The Point2D.Double array holding the values to plot, for current
     * @param vTitle The title of the graph for voltage
     * @param cTitle The title of the graph for current
     * @param vTitles Titles for voltage Readout
     * @param infos Titles for the info readout
     * @param vTexts Final data on the voltage axis
     * @param cTexts Final data on the current axis
     * @param frameTitle The title of the frame.
     * @param xStep Time scale.
     * @param oMin The Minimum value option.
     * @param oMed The Median value option.
     * @param oMax The Maximum value option.
     * @param fSwitch The switching frequency.
     */
    public GraphFrame2(SupplyModel supply,
            GraphOwner owner,
            Point2D.Double[] vData,
            Point2D.Double[] cData,
            String vTitle,
            String cTitle,
            String[] vTitles,
            String[] infos,
            String[] vTexts,
            String[] cTexts,
            String frameTitle,
            double xStep,
            double oMin,
            double oMed,
            double oMax,
            double fSwitch) {
        // Greek mu, so the time axis unit reads as microseconds in square brackets.
        String xUnit = " [\u03bcs]";

        // Only the first 119 points of each series are plotted, so vData and cData must each hold
        // at least 119 entries or arraycopy throws ArrayIndexOutOfBoundsException; any further
        // points are dropped. The copy is of the array only: the Point2D objects are the same
        // instances as in the caller's arrays.
        Point2D.Double[] vData2 = new Point2D.Double[119];
        System.arraycopy(vData, 0, vData2, 0, 119);
        Point2D.Double[] cData2 = new Point2D.Double[119];
        System.arraycopy(cData, 0, cData2, 0, 119);

        // Initialization code
        voltagePanel = new JPanel();
        // Every component is created before any is configured or placed, because the GroupLayout
        // calls below refer to all of them at once.
        closeButton = new JButton();
        currentPanel = new JPanel();
        voltageTitle1 = new JLabel();
        voltageTitle2 = new JLabel();
        voltageReadout1 = new JLabel();
        voltageReadout2 = new JLabel();
        infoTitle1 = new JLabel();
        infoTitle2 = new JLabel();
        infoTitle3 = new JLabel();
        currentReadout1 = new JLabel();
        currentReadout2 = new JLabel();
        currentReadout3 = new JLabel();
        infoTitle4 = new JLabel();
        currentReadout4 = new JLabel();
        infoTitle5 = new JLabel();
        currentReadout5 = new JLabel();
        slider = new JSlider();
        voltageUnitLabel = new JLabel();
        sliderValueLabel = new JLabel();
        inputVoltageLabel = new JLabel();
        switchingFrequencyLabel = new JLabel();
        frequencyValueLabel = new JLabel();
        kHzLabel = new JLabel();
        // This is replaced by DISPOSE_ON_CLOSE after the layout is built, so closing this window
        // disposes only this frame.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setTitle("Graphs");
        setBackground(new Color(250, 250, 250));
        setResizable(false);
        // Each handler object is given this frame; the package-private methods at the end of the
        // class take the matching focus, window, key, button and slider events.
        addWindowFocusListener(new WindowFocusHandler(this));
        addWindowListener(new WindowEventHandler(this));
        addKeyListener(new KeyShortcutHandler(this));
        // Equal minimum, maximum and preferred sizes, together with setResizable(false), pin both
        // plot areas to 450 by 300 pixels. The GraphPanel instances added later are sized from
        // these panels.
        voltagePanel.setMaximumSize(new Dimension(450, 300));
        voltagePanel.setMinimumSize(new Dimension(450, 300));
        voltagePanel.setPreferredSize(new Dimension(450, 300));
        GroupLayout voltagePanelLayout = new GroupLayout(voltagePanel);
        voltagePanel.setLayout(voltagePanelLayout);
        voltagePanelLayout.setHorizontalGroup(
                                              voltagePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 450, Short.MAX_VALUE));
        voltagePanelLayout.setVerticalGroup(
                                            voltagePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 300, Short.MAX_VALUE));
        closeButton.setText("Close");
        closeButton.addActionListener(new CloseActionHandler(this));
        currentPanel.setMaximumSize(new Dimension(450, 300));
        currentPanel.setMinimumSize(new Dimension(450, 300));
        currentPanel.setPreferredSize(new Dimension(450, 300));
        GroupLayout currentPanelLayout = new GroupLayout(currentPanel);
        currentPanel.setLayout(currentPanelLayout);
        currentPanelLayout.setHorizontalGroup(
                                              currentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 450,
        Short.MAX_VALUE));
        currentPanelLayout.setVerticalGroup(
                                            currentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 300,
        Short.MAX_VALUE));
        // The texts such as "jLabel1" and "g" are placeholders; the constructor overwrites each of
        // them with titles, readouts or an empty string before it returns.
        voltageTitle1.setText("jLabel1");
        voltageTitle1.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
        voltageTitle2.setText("jLabel2");
        voltageTitle2.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
        voltageReadout1.setText("jLabel5");
        voltageReadout2.setText("jLabel6");
        infoTitle1.setText("jLabel90");
        infoTitle2.setText("jLabel10");
        infoTitle3.setText("jLabel11");
        currentReadout1.setText("jLabel13");
        currentReadout2.setText("jLabel14");
        currentReadout3.setText("jLabel15");
        infoTitle4.setText("g");
        currentReadout4.setText("jLabel15");
        infoTitle5.setText("jLabel16");
        currentReadout5.setText("g");
        // A no-argument JSlider runs from 0 to 100, so ticks every 10 give eleven marks. The
        // custom label table set later shows text only at 0, 50 and 100.
        slider.setMajorTickSpacing(10);
        slider.setPaintLabels(true);
        slider.setPaintTicks(true);
        slider.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        slider.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        slider.setMaximumSize(new Dimension(162, 72));
        slider.setMinimumSize(new Dimension(162, 72));
        slider.setName(""); // NOI18N
        slider.setPreferredSize(new Dimension(162, 72));
        // The change listener fires on every value change, including programmatic setValue calls
        // from the focus and keyboard handlers, not only on drags.
        slider.addChangeListener(new SliderChangeHandler(this));
        slider.addMouseListener(new SliderMouseHandler(this));
        voltageUnitLabel.setText("V");
        sliderValueLabel.setHorizontalAlignment(SwingConstants.CENTER);
        sliderValueLabel.setText("jLabel90");
        inputVoltageLabel.setHorizontalAlignment(SwingConstants.CENTER);
        inputVoltageLabel.setText("Input Voltage:");
        inputVoltageLabel.setMaximumSize(new Dimension(162, 16));
        inputVoltageLabel.setMinimumSize(new Dimension(162, 16));
        inputVoltageLabel.setPreferredSize(new Dimension(162, 16));
        switchingFrequencyLabel.setHorizontalAlignment(SwingConstants.CENTER);
        switchingFrequencyLabel.setText("Switching Frequency:");
        switchingFrequencyLabel.setMaximumSize(new Dimension(162, 16));
        switchingFrequencyLabel.setMinimumSize(new Dimension(162, 16));
        switchingFrequencyLabel.setPreferredSize(new Dimension(162, 16));
        frequencyValueLabel.setHorizontalAlignment(SwingConstants.CENTER);
        frequencyValueLabel.setText("jLabel90");
        kHzLabel.setText("kHz");
        // The horizontal groups form three columns: the voltage plot with its two readout rows on
        // the left, the input-voltage and frequency column in the middle, and the current plot
        // with up to five info rows on the right. The Close button sits right-aligned under the
        // left and middle columns, 82 pixels in from their right edge.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                                  layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(closeButton)
                .addGap(82, 82, 82))
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(voltagePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(voltageTitle1)
                .addComponent(voltageTitle2))
                .addGap(24, 24, 24)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addComponent(voltageReadout1)
                .addComponent(voltageReadout2))))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(frequencyValueLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(kHzLabel)
                .addGap(76, 76, 76))
                .addGroup(layout.createSequentialGroup()
                .addGap(40, 40, 40)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(slider, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                .addComponent(inputVoltageLabel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(sliderValueLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(voltageUnitLabel)
                .addGap(52, 52, 52)))
                .addComponent(switchingFrequencyLabel, GroupLayout.PREFERRED_SIZE, 162, GroupLayout.PREFERRED_SIZE))
                .addGap(39, 39, 39)))))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(currentPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(infoTitle1)
                .addComponent(infoTitle2)
                .addComponent(infoTitle3)
                .addComponent(infoTitle4)
                .addComponent(infoTitle5))
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(currentReadout3)
                .addComponent(currentReadout4, GroupLayout.DEFAULT_SIZE, 90, Short.MAX_VALUE)
                .addComponent(currentReadout2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(currentReadout1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(currentReadout5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))));
        // Vertically the two plots share the top row. The middle column is stacked as caption,
        // value and unit, slider, a 127-pixel gap, then the frequency caption and value. The
        // readout rows sit under the plots, with each title and value pair sharing a baseline.
        layout.setVerticalGroup(
                                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(voltagePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(currentPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(layout.createSequentialGroup()
                .addGap(25, 25, 25)
                .addComponent(inputVoltageLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(sliderValueLabel)
                .addComponent(voltageUnitLabel))
                .addGap(10, 10, 10)
                .addComponent(slider, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                .addGap(127, 127, 127)
                .addComponent(switchingFrequencyLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(frequencyValueLabel)
                .addComponent(kHzLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addGroup(layout.createSequentialGroup()
                .addComponent(infoTitle1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(infoTitle2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(infoTitle3))
                .addGroup(layout.createSequentialGroup()
                .addComponent(currentReadout1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(currentReadout2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(currentReadout3)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(infoTitle4)
                .addComponent(currentReadout4))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(closeButton))
                .addGroup(layout.createSequentialGroup()
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(infoTitle5)
                .addComponent(currentReadout5))
                .addGap(0, 0, Short.MAX_VALUE))))
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(voltageReadout1)
                .addComponent(voltageTitle1))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(voltageReadout2)
                .addComponent(voltageTitle2))
                .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap(59, Short.MAX_VALUE)));

        // pack lays out the content pane, which gives voltagePanel and currentPanel their real 450
        // by 300 size. It must run before the getSize calls that size the graphs, or they would
        // read a zero size.
        pack();
        this.owner = owner;
        model = supply;
        this.setIconImage(MainFrame.logoImage);
        // Choose milli units when every value is below one
        boolean voltageSmall = true;
        boolean currentSmall = true;
        // A unit is scaled down only when every entry has an absolute value below 1. For
        // {"0.0123", "0.5"} both pass, so the values are shown as 12.30 and 500.00 mV. If any
        // entry is, say, "1.2", all values stay in volts. A string that is not a number throws
        // NumberFormatException here.
        for(String s:vTexts)
            if(Math.abs( Double.parseDouble(s) )>=1)
            { voltageSmall = false; break;}
        
        for(String s: cTexts)
            if(Math.abs(Double.parseDouble(s))>=1)
            { currentSmall = false; break;}
        // Voltage
        
        String vUnit = (voltageSmall)? " mV":" V";
        String cUnit = (currentSmall)? " mA":" A";
        
        // Only vTexts[0] and vTexts[1] are kept, so at least two voltages are required. The values
        // are multiplied by 1000 for millivolts and formatted with "#0.00", which gives at least
        // one integer digit and exactly two decimals, e.g. 0.0123 becomes "12.30".
        if(voltageSmall) 
            vTexts = new String[]{
                (new DecimalFormat("#0.00")).format(Double.parseDouble(vTexts[0])*1000),
                (new DecimalFormat("#0.00")).format(Double.parseDouble(vTexts[1])*1000)
            };
        else 
            vTexts = new String[]{
                (new DecimalFormat("#0.00")).format(Double.parseDouble(vTexts[0])),
                (new DecimalFormat("#0.00")).format(Double.parseDouble(vTexts[1]))
            };
        // Indexes 0 to 4 are read here, so cTexts must hold at least five entries. The mA or A
        // choice from the loop above applies to all five values at once.
        if(currentSmall) 
            cTexts = new String[]{
                (new DecimalFormat("#0.00")).format(Double.parseDouble(cTexts[0])*1000),
                (new DecimalFormat("#0.00")).format(Double.parseDouble(cTexts[1])*1000),
                (new DecimalFormat("#0.00")).format(Double.parseDouble(cTexts[2])*1000),
                (new DecimalFormat("#0.00")).format(Double.parseDouble(cTexts[3])*1000),
                (new DecimalFormat("#0.00")).format(Double.parseDouble(cTexts[4])*1000)
            };
        else 
            cTexts = new String[]{
                (new DecimalFormat("#0.00")).format(Double.parseDouble(cTexts[0])),
                (new DecimalFormat("#0.00")).format(Double.parseDouble(cTexts[1])),
                (new DecimalFormat("#0.00")).format(Double.parseDouble(cTexts[2])),
                (new DecimalFormat("#0.00")).format(Double.parseDouble(cTexts[3])),
                (new DecimalFormat("#0.00")).format(Double.parseDouble(cTexts[4]))
            };
        
        // The frame is disposed on close rather than ending the application.
        this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

        // The y-axis unit matches the readouts, so both show millivolts when the values were
        // scaled down. xStep is passed to the graph along with the microsecond unit.
        voltageGraph =
                new GraphPanel(
                               vData2,
                               Color.RED,
                               "Time Scale",
                               vTitle,
                               xUnit,
                               "[" + vUnit + "]",
                               xStep);
        // The graph takes the panel's packed size and is added as its only child.
        voltageGraph.setSize(voltagePanel.getSize());
        voltageGraph.setVisible(true);
        voltagePanel.add(voltageGraph);
        // Current
        currentGraph =
                new GraphPanel(
                               cData2,
                               Color.BLUE,
                               "Time Scale",
                               cTitle,
                               xUnit,
                               "[" + cUnit + "]",
                               xStep);
        // Unlike the voltage graph, setVisible is not called on this one before it is added.
        currentGraph.setSize(currentPanel.getSize());
        currentPanel.add(currentGraph);
        // Set the visibility
        voltagePanel.setVisible(true);
        currentPanel.setVisible(true);
        // set the initial data values
        voltages = vTexts;
        // These formatted strings are what updateLabels reads, so they must be set before it runs
        // below.
        currents = cTexts;
        voltageTitle1.setText(vTitles[0]);
        voltageTitle2.setText(vTitles[1]);
        infoTitle1.setText(infos[0]);
        infoTitle2.setText(infos[1]);
        infoTitle3.setText(infos[2]);
        infoTitle4.setText(infos[3]);
        // the fifth is optional
        try {
            // infos[0] to infos[3] are required. If infos has only four entries, the index error
            // is caught and the fifth caption is left blank.
            infoTitle5.setText(infos[4]);
        }
        catch (Exception e) {
            infoTitle5.setText("");
        }
        // Set the slider labels
        Hashtable labels = new Hashtable();
        // The label table maps slider positions 0, 50 and 100 to the minimum, median and maximum
        // option values. The format "#0.00####" shows between two and six decimals, e.g. 12.5
        // becomes "12.50" and 3.3125 becomes "3.3125".
        labels.put(
                   new Integer(0),
                   new JLabel((new DecimalFormat("#0.00####")).format(oMin)));
        labels.put(
                   new Integer(50),
                   new JLabel((new DecimalFormat("#0.00####")).format(oMed)));
        labels.put(
                   new Integer(100),
                   new JLabel((new DecimalFormat("#0.00####")).format(oMax)));
        slider.setLabelTable(labels);
        // Set the slider position
        int percent = new Double(supply.voltagePosition).intValue();
        // The model's position is truncated to a whole percentage for the slider, e.g. 37.9
        // becomes 37. If the value differs from the current one, setValue notifies the slider's
        // change listeners.
        slider.setValue(percent);
        // The voltage is interpolated linearly between oMin and oMax: position 0 gives oMin and
        // position 100 gives oMax. oMed only labels the midpoint and plays no part in this value.
        double volts =
                (supply.voltagePosition) / 100 * (oMax - oMin) + oMin;
        sliderValueLabel.setText(
                                 (new DecimalFormat("#0.00")).format(
                                                                volts));
        // fSwitch is divided by 1000 for the kHz label, e.g. 250000 is shown as "250.00".
        frequencyValueLabel.setText(
                                    (new DecimalFormat("#0.00")).format(
                                                                   fSwitch / 1000.0));
        // Voltage readout values
        this.updateLabels(vUnit,cUnit);
        // Title of the frame
        this.setTitle(frameTitle);
        // Lays the frame out again after the label texts changed size.
        this.validate();
    }

    /**
     * Resets the updating flag.
     */
    public final void resetUpdating() {
        // Returns the flag to its initial false value.
        updating = false;
    }

    /**
     * Updates the data set.
     * @param vData The Point2D.Double array holding the values to plot, for voltage
     * @param cData The Point2D.Double array holding the values to plot, for current
     */
    public final void setGraphData(Point2D.Double[] vData,
            Point2D.Double[] cData) {
        // The same 119-point copy as in the constructor, so both arrays must hold at least 119
        // points. The constructor must have run so that both graphs exist.
        Point2D.Double[] vData2 = new Point2D.Double[119];
        System.arraycopy(vData, 0, vData2, 0, 119);
        Point2D.Double[] cData2 = new Point2D.Double[119];
        System.arraycopy(cData, 0, cData2, 0, 119);
        // Each graph is handed its own new array, not the caller's.
        voltageGraph.setPoints(vData2);

        currentGraph.setPoints(cData2);

    } // setGraphData

    /**
     * Updates the value of the sliders and the data labels.
     * @param vTexts The voltages that will be displayed
     * @param cTexts The currents that will be displayed
     * @param oMin The Minimum value option.
     * @param oMed The Median value option.
     * @param oMax The Maximum value option.
     * @param fSwitch The switching frequency.
     */
    public final void updateValues( 
                                   String[] vTexts,
                                   String[] cTexts,
                                   double oMin,
                                   double oMed,
                                   double oMax,
                                   double fSwitch) {
        // Update the Readout values
        voltages = vTexts;
        // The raw strings are stored first and then replaced with formatted versions. updateLabels
        // reads the fields, so they must be final before it is called.
        currents = cTexts;
        
        boolean voltageSmall = true;
        boolean currentSmall = true;
        // Uses the same all-below-one rule as the constructor. The unit is worked out again on
        // each update, so the readouts can switch between V and mV as the values change.
        for(String s:voltages)
            if( Math.abs( Double.parseDouble(s) )>=1)
            { voltageSmall = false; break;}
        
        for(String s: currents)
            if(Math.abs(Double.parseDouble(s))>=1)
            { currentSmall = false; break;}
        // Voltage
        if(voltageSmall) 
            voltages = new String[]{
                (new DecimalFormat("#0.00")).format(Double.parseDouble(voltages[0])*1000),
                (new DecimalFormat("#0.00")).format(Double.parseDouble(voltages[1])*1000)
            };
        else 
            voltages = new String[]{
                (new DecimalFormat("#0.00")).format(Double.parseDouble(voltages[0])),
                (new DecimalFormat("#0.00")).format(Double.parseDouble(voltages[1]))
            };
        // Again reads five entries, so cTexts needs at least five values.
        if(currentSmall) 
            currents = new String[]{
                (new DecimalFormat("#0.00")).format(Double.parseDouble(currents[0])*1000),
                (new DecimalFormat("#0.00")).format(Double.parseDouble(currents[1])*1000),
                (new DecimalFormat("#0.00")).format(Double.parseDouble(currents[2])*1000),
                (new DecimalFormat("#0.00")).format(Double.parseDouble(currents[3])*1000),
                (new DecimalFormat("#0.00")).format(Double.parseDouble(currents[4])*1000)
            };
        else 
            currents = new String[]{
                (new DecimalFormat("#0.00")).format(Double.parseDouble(currents[0])),
                (new DecimalFormat("#0.00")).format(Double.parseDouble(currents[1])),
                (new DecimalFormat("#0.00")).format(Double.parseDouble(currents[2])),
                (new DecimalFormat("#0.00")).format(Double.parseDouble(currents[3])),
                (new DecimalFormat("#0.00")).format(Double.parseDouble(currents[4]))
            };
        // The units are derived after formatting but from the same flags, so the numbers and units
        // always agree.
        String vUnit = (voltageSmall)? " mV":" V";
        String cUnit = (currentSmall)? " mA":" A";
        this.updateLabels(vUnit,cUnit);
        
        // Keeps the axis unit of each graph in step with the readouts.
        voltageGraph.setUnit(vUnit);
        currentGraph.setUnit(cUnit);


        // Update the slider labels for the edited values
        Hashtable labels = new Hashtable();
        // This rebuilt table uses "#0.00" rather than the constructor's "#0.00####", so after an
        // update each label shows exactly two decimals.
        labels.put(
                   new Integer(0),
                   new JLabel((new DecimalFormat("#0.00")).format(oMin)));
        labels.put(
                   new Integer(50),
                   new JLabel((new DecimalFormat("#0.00")).format(oMed)));
        labels.put(
                   new Integer(100),
                   new JLabel((new DecimalFormat("#0.00")).format(oMax)));
        slider.setLabelTable(labels);
        // Now the same for the slider values
        double volts =
                (model.voltagePosition) / 100 * (oMax - oMin) + oMin;
        // Uses the model's stored position rather than the slider's, with the same linear mapping
        // as the constructor: position 0 gives oMin and 100 gives oMax.
        sliderValueLabel.setText(
                                 (new DecimalFormat("#0.00")).format(
                                                                volts));
        // The switching frequency is shown in kHz, as in the constructor.
        frequencyValueLabel.setText(
                                    (new DecimalFormat("#0.00")).format(
                                                                   fSwitch / 1000.0));
    } // updateValues

    /**
     * Update the labels with voltage readouts.
     * @param vUnit The voltage unit.
     * @param cUnit The current unit
     */
    private void updateLabels(String vUnit, String cUnit){
        // Needs at least two voltages and four currents in the fields. The unit strings already
        // start with a space.
        voltageReadout1.setText(voltages[0] + " " + vUnit);
        voltageReadout2.setText(voltages[1] + " " + vUnit);
        currentReadout1.setText(currents[0] + " " + cUnit);
        currentReadout2.setText(currents[1] + " " + cUnit);
        currentReadout3.setText(currents[2] + " " + cUnit);
        currentReadout4.setText(currents[3] + " " + cUnit);
        // the fifth is optional
        try {
            // A currents array with only four entries makes this throw; the fifth readout is then
            // shown blank.
            currentReadout5.setText(currents[4] + " " + cUnit);
        }
        catch (Exception e) {
            currentReadout5.setText("");
        }
        // Repaints the frame so the new texts appear at once.
        this.repaint();
    }
    
    /**
     * Prints the window scaled to fit the page.
     */
    @Override
    public final int print(Graphics g,
                             PageFormat pf,
                             int page) {
        System.out.println(page);
        // Only page index 0 exists, so any print job gets exactly one page.
        if (page > 0) {
            return NO_SUCH_PAGE;
        }
        Graphics2D g2 = (Graphics2D) g;
        // Moves the origin to the printable area so nothing is drawn into the page margins.
        g2.translate(pf.getImageableX(), pf.getImageableY());
        Dimension tempDim = this.getSize();
        double dw = tempDim.width;
        double dh = tempDim.height;
        double pageWidth = pf.getImageableWidth();
        double pageHeight = pf.getImageableHeight();
        // Takes the smaller of the two ratios, so the whole frame fits on the page without
        // distortion. Example: a 1000 by 700 frame on a 468 by 648 area gives min(0.468, 0.926) =
        // 0.468.
        double scale = Math.min(pageWidth / dw, pageHeight / dh);
        // The extra 0.90 factor leaves a 10% margin, e.g. 0.468 becomes about 0.421.
        g2.scale(0.90 * scale, 0.90 * scale);
        // printAll paints the frame and all its child components into the scaled page graphics.
        this.printAll(g2);
        
        return Printable.PAGE_EXISTS;
    } // print

    /**
     * Syncs the slider with the model and shows it when the window gains focus.
     */
    void windowGainedFocus(WindowEvent event) {
        // Copies the model's position, truncated to an int, into sliderValue so later arrow-key
        // steps start from the model's value. The slider is then set to match.
        sliderValue = (int) model.voltagePosition;
        slider.setValue(sliderValue);
        slider.setVisible(true);
        // currentValue is only recorded here, taken from the model's current position.
        currentValue = (int) model.currentPosition;
    }

    /**
     * Hides the slider when the window loses focus.
     */
    void windowLostFocus(WindowEvent event) {
        // While the frame is out of focus the slider is hidden; regaining focus shows it again.
        slider.setVisible(false);
    }

    /**
     * Tells the model that this graph is closing.
     */
    void windowClosing(WindowEvent event) {
        // Only tells the model. The frame itself is disposed by the DISPOSE_ON_CLOSE setting made
        // in the constructor.
        model.closeGraph(owner);
    }

    /**
     * Moves the slider by one step with the left and right arrow keys.
     */
    void handleArrowKey(KeyEvent event) {
        // Steps from sliderValue, the last recorded position, rather than from the slider's own
        // value.
        int value = sliderValue;
        // Arrow keys are ignored while Ctrl is held, so they do not overlap the Ctrl shortcuts.
        if (!event.isControlDown() && event.getKeyCode() == KeyEvent.VK_RIGHT) {
            // Keeps the result in 0 to 100: at 100 the value stays 100, yet setValue is still
            // called with it.
            if (value < 100 && value >= 0) {
                value++;
            }
            slider.setValue(value);
        }
        // Decrements only when the value is above 0, so from 0 the slider stays at 0.
        if (!event.isControlDown() && event.getKeyCode() == KeyEvent.VK_LEFT) {
            if (value <= 100 && value > 0) {
                value--;
            }
            slider.setValue(value);
        }
    }

    /**
     * Ctrl+1, Ctrl+2 and Ctrl+3 jump to the minimum, median and maximum;
     * Escape closes the window.
     */
    void handleShortcutKey(KeyEvent event) {
        // Each digit case sets the slider, then reads the value back from the slider for the
        // model, so the model receives the slider's clamped value. recalculate runs after the new
        // position is stored.
        if (event.isControlDown()) {
            switch (event.getKeyChar()) {
                case '1':
                    // Position 0 corresponds to the oMin end of the slider labels; 50 and 100 in
                    // the cases below match the oMed and oMax labels.
                    slider.setValue(0);
                    model.setVoltagePosition(slider.getValue());
                    model.recalculate();
                    break;
                case '2':
                    slider.setValue(50);
                    model.setVoltagePosition(slider.getValue());
                    model.recalculate();
                    break;
                case '3':
                    slider.setValue(100);
                    model.setVoltagePosition(slider.getValue());
                    model.recalculate();
                    break;
                default:
                    break;
            }
        }
        // Escape is checked even when Ctrl is held. The model is notified before dispose, the same
        // order the Close button uses.
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
            model.closeGraph(owner);
            dispose();
        }
    }

    /**
     * Closes the window.
     */
    void closeButtonActionPerformed(ActionEvent event) {
        // Notifying the model first keeps the owner's record in step before the frame's resources
        // are released.
        model.closeGraph(owner);
        dispose();
    }

    /**
     * Passes the new slider position to the model.
     */
    void sliderStateChanged(ChangeEvent event) {
        // The model is given the new position and recalculated before sliderValue is updated.
        model.setVoltagePosition(slider.getValue());
        model.recalculate();
        // Records the position that the arrow-key handler steps from.
        sliderValue = slider.getValue();
        // Takes focus back from the slider, so the key listener registered on the frame keeps
        // receiving the arrow keys and shortcuts.
        requestFocus();
    }

} // class GraphFrame2
