/*
 * Shows a window with a voltage plot and a current plot, text readings for each, and two sliders
 * that move the model's voltage and current positions across a 0 to 100 range. The constructor
 * builds the Swing layout and calls pack(). It then formats the readings in V or mV and A or mA,
 * and hands trimmed point arrays to two GraphPanel instances. setGraphData and setScales later
 * refresh those same panels, readings and slider labels in place. Slider changes write the
 * position into the shared SupplyModel and call recalculate. The static handlers below take the
 * frame explicitly and cover focus changes, arrow and shortcut keys, the Close button and window
 * closing, and the frame can also print itself on one page.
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
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;

public final class GraphFrame3 extends JFrame implements Printable {
    /**
     * Shared model: its voltagePosition and currentPosition are read to place the sliders, and the
     * slider and key handlers write them back, each write followed by recalculate.
     */
    SupplyModel model;
    /**
     * Never used here except to be passed unchanged to model.closeGraph on each close path.
     */
    GraphOwner owner;
    private GraphPanel voltageGraph;
    private GraphPanel currentGraph;
    /**
     * Two formatted voltage readings shown in the reading labels. They are multiplied by 1000 when
     * every raw reading is below 1 in magnitude.
     */
    private String[] voltageValues;
    /**
     * Five formatted current readings, scaled by the same all-below-1 rule as the voltage
     * readings.
     */
    private String[] currentValues;
    private boolean dirty = false;
    /**
     * Last slider positions known to the arrow-key handler. onWindowGainedFocus and the slider
     * change handlers update them; the arrow handler itself never stores into them.
     */
    int voltageSetting;
    int currentSetting;
    private JButton closeButton;
    private JLabel titleLabel1;
    private JLabel currentReadingLabel3;
    private JLabel voltageUnitLabel;
    private JLabel nameLabel4;
    private JLabel currentReadingLabel4;
    private JLabel nameLabel5;
    private JLabel currentReadingLabel5;
    private JLabel titleLabel2;
    private JLabel voltageReadingLabel1;
    private JLabel voltageReadingLabel2;
    private JLabel nameLabel1;
    private JLabel nameLabel2;
    private JLabel nameLabel3;
    private JLabel currentReadingLabel1;
    private JLabel currentReadingLabel2;
    private JLabel voltageValueLabel;
    private JLabel voltageCaption;
    private JLabel currentCaption;
    private JLabel currentValueLabel;
    private JLabel currentUnitLabel;
    private JPanel voltagePanel;
    private JPanel currentPanel;
    /**
     * Both sliders keep the JSlider default range of 0 to 100. A position p stands for min + p/100
     * × (max − min) in the value labels beneath the captions.
     */
    JSlider voltageSlider;
    JSlider currentSlider;

    /**
     * Preconditions: each point array holds at least one point, and every reading is a numeric
     * string, since Double.parseDouble throws on anything else. voltageReadings needs at least two
     * entries, currentReadings five, titles two and names four; a missing fifth name leaves its
     * label blank. The min, mid and max values label the slider ends and middle, and timeScale is
     * passed unchanged to both graph panels.
     */
    public GraphFrame3(SupplyModel model, GraphOwner owner, Point2D.Double[] voltagePoints, Point2D.Double[] currentPoints, String voltageAxisTitle, String currentAxisTitle, String[] titles, String[] names, String[] voltageReadings, String[] currentReadings, String title, double timeScale, double voltageMin, double voltageMid, double voltageMax, double currentMin, double currentMid, double currentMax) {
        // Drop the last point of each series.
        Point2D.Double[] voltageCopy = new Point2D.Double[voltagePoints.length - 1];
        System.arraycopy(voltagePoints, 0, voltageCopy, 0, voltageCopy.length);

        Point2D.Double[] currentCopy = new Point2D.Double[currentPoints.length - 1];
        System.arraycopy(currentPoints, 0, currentCopy, 0, currentCopy.length);

        // Every component is created before any layout group refers to it.
        this.voltagePanel = new JPanel();
        this.closeButton = new JButton();
        this.currentPanel = new JPanel();
        this.titleLabel1 = new JLabel();
        this.titleLabel2 = new JLabel();
        this.voltageReadingLabel1 = new JLabel();
        this.voltageReadingLabel2 = new JLabel();
        this.nameLabel1 = new JLabel();
        this.nameLabel2 = new JLabel();
        this.nameLabel3 = new JLabel();
        this.currentReadingLabel1 = new JLabel();
        this.currentReadingLabel2 = new JLabel();
        this.currentReadingLabel3 = new JLabel();
        this.nameLabel4 = new JLabel();
        this.currentReadingLabel4 = new JLabel();
        this.nameLabel5 = new JLabel();
        this.currentReadingLabel5 = new JLabel();
        this.voltageSlider = new JSlider();
        this.voltageUnitLabel = new JLabel();
        this.voltageValueLabel = new JLabel();
        this.voltageCaption = new JLabel();
        this.currentSlider = new JSlider();
        this.currentValueLabel = new JLabel();
        this.currentCaption = new JLabel();
        this.currentUnitLabel = new JLabel();
        // Overridden by DISPOSE_ON_CLOSE near the end of the constructor, so once construction
        // finishes, closing disposes only this window.
        this.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        this.setTitle("Graphs");
        this.setBackground(new Color(250, 250, 250));
        // Not resizable, so the frame keeps the packed size that print() scales from.
        this.setResizable(false);
        this.addWindowFocusListener(new GraphFrame3WindowFocusListener(this));
        this.addWindowListener(new GraphFrame3WindowListener(this));
        this.addKeyListener(new GraphFrame3KeyListener(this));
        // Minimum, maximum and preferred sizes are all 450×300, so the outer layout gives the plot
        // area exactly that size, and the graph added later copies it.
        this.voltagePanel.setMaximumSize(new Dimension(450, 300));
        this.voltagePanel.setMinimumSize(new Dimension(450, 300));
        this.voltagePanel.setPreferredSize(new Dimension(450, 300));
        // This inner layout only reserves a 450×300 gap and places no components of its own.
        GroupLayout voltageLayout = new GroupLayout(this.voltagePanel);
        this.voltagePanel.setLayout(voltageLayout);
        voltageLayout.setHorizontalGroup(voltageLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 450, Short.MAX_VALUE));
        voltageLayout.setVerticalGroup(voltageLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 300, Short.MAX_VALUE));
        this.closeButton.setText("Close");
        this.closeButton.addActionListener(new GraphFrame3CloseListener(this));
        this.currentPanel.setMaximumSize(new Dimension(450, 300));
        this.currentPanel.setMinimumSize(new Dimension(450, 300));
        this.currentPanel.setPreferredSize(new Dimension(450, 300));
        GroupLayout currentLayout = new GroupLayout(this.currentPanel);
        this.currentPanel.setLayout(currentLayout);
        currentLayout.setHorizontalGroup(currentLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 450, Short.MAX_VALUE));
        currentLayout.setVerticalGroup(currentLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 300, Short.MAX_VALUE));
        // Placeholder texts. The end of the constructor replaces every one of them from titles,
        // names and the formatted readings.
        this.titleLabel1.setText("jLabel1");
        this.titleLabel1.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
        this.titleLabel2.setText("jLabel2");
        this.titleLabel2.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
        this.voltageReadingLabel1.setText("jLabel5");
        this.voltageReadingLabel2.setText("jLabel6");
        this.nameLabel1.setText("jLabel90");
        this.nameLabel2.setText("jLabel10");
        this.nameLabel3.setText("jLabel11");
        this.currentReadingLabel1.setText("jLabel13");
        this.currentReadingLabel2.setText("jLabel14");
        this.currentReadingLabel3.setText("jLabel15");
        this.nameLabel4.setText("g");
        this.currentReadingLabel4.setText("jLabel15");
        this.nameLabel5.setText("jLabel16");
        this.currentReadingLabel5.setText("g");
        // Ticks every 10 steps on the 0 to 100 range. The numbers painted under the slider come
        // from the label table set later, not from this spacing.
        this.voltageSlider.setMajorTickSpacing(10);
        this.voltageSlider.setPaintLabels(true);
        this.voltageSlider.setPaintTicks(true);
        this.voltageSlider.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        this.voltageSlider.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        this.voltageSlider.setMaximumSize(new Dimension(162, 72));
        this.voltageSlider.setMinimumSize(new Dimension(162, 72));
        this.voltageSlider.setName("");
        this.voltageSlider.setPreferredSize(new Dimension(162, 72));
        this.voltageSlider.addChangeListener(new GraphFrame3VoltageSliderListener(this));
        this.voltageSlider.addMouseListener(new GraphFrame3VoltageSliderMouseListener(this));
        this.voltageUnitLabel.setText("V");
        this.voltageValueLabel.setText("jLabel90");
        this.voltageCaption.setHorizontalAlignment(SwingConstants.CENTER);
        this.voltageCaption.setText("Input Voltage:");
        this.voltageCaption.setMaximumSize(new Dimension(162, 16));
        this.voltageCaption.setMinimumSize(new Dimension(162, 16));
        this.voltageCaption.setPreferredSize(new Dimension(162, 16));
        // Starts at 100 rather than the default 50, so the later setValue from currentPosition
        // fires the change listener only when that position differs from 100.
        this.currentSlider.setValue(100);
        this.currentSlider.setMajorTickSpacing(10);
        this.currentSlider.setPaintLabels(true);
        this.currentSlider.setPaintTicks(true);
        this.currentSlider.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        this.currentSlider.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        this.currentSlider.setMaximumSize(new Dimension(162, 72));
        this.currentSlider.setMinimumSize(new Dimension(162, 72));
        this.currentSlider.setName("");
        this.currentSlider.setPreferredSize(new Dimension(162, 72));
        this.currentSlider.addChangeListener(new GraphFrame3CurrentSliderListener(this));
        this.currentSlider.addMouseListener(new GraphFrame3CurrentSliderMouseListener(this));
        this.currentValueLabel.setText("jLabel90");
        this.currentCaption.setHorizontalAlignment(SwingConstants.CENTER);
        this.currentCaption.setText("Load Current:");
        this.currentCaption.setMaximumSize(new Dimension(162, 16));
        this.currentCaption.setMinimumSize(new Dimension(162, 16));
        this.currentCaption.setPreferredSize(new Dimension(162, 16));
        this.currentUnitLabel.setText("A");
        // Horizontal layout. The left column holds the voltage plot beside the two caption, value
        // and slider stacks, with the titles and voltage readings below them and Close at the
        // bottom right. The right column holds the current plot above the name and current-reading
        // rows.
        GroupLayout layout = new GroupLayout(this.getContentPane());
        this.getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(layout.createSequentialGroup()
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addGroup(layout.createSequentialGroup()
                                                        .addComponent(this.voltagePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addGap(40, 40, 40)
                                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                                        .addComponent(this.voltageSlider, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                                                                        .addGroup(layout.createSequentialGroup()
                                                                                .addGap(53, 53, 53)
                                                                                .addComponent(this.voltageValueLabel)
                                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                                .addComponent(this.voltageUnitLabel))
                                                                        .addComponent(this.voltageCaption, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                                        .addComponent(this.currentSlider, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                                                                        .addGroup(layout.createSequentialGroup()
                                                                                .addGap(53, 53, 53)
                                                                                .addComponent(this.currentValueLabel)
                                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                                .addComponent(this.currentUnitLabel))
                                                                        .addComponent(this.currentCaption, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
                                                .addGroup(layout.createSequentialGroup()
                                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                                .addComponent(this.titleLabel1)
                                                                .addComponent(this.titleLabel2))
                                                        .addGap(24, 24, 24)
                                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                                .addComponent(this.voltageReadingLabel1)
                                                                .addComponent(this.voltageReadingLabel2))))
                                        .addGap(39, 39, 39))
                                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                        .addGap(0, 0, Short.MAX_VALUE)
                                        .addComponent(this.closeButton)
                                        .addGap(82, 82, 82)))
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                .addComponent(this.currentPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGroup(layout.createSequentialGroup()
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(this.nameLabel1)
                                                .addComponent(this.nameLabel2)
                                                .addComponent(this.nameLabel3)
                                                .addComponent(this.nameLabel4)
                                                .addComponent(this.nameLabel5))
                                        .addGap(18, 18, 18)
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                .addComponent(this.currentReadingLabel3)
                                                .addComponent(this.currentReadingLabel4, GroupLayout.DEFAULT_SIZE, 90, Short.MAX_VALUE)
                                                .addComponent(this.currentReadingLabel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .addComponent(this.currentReadingLabel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .addComponent(this.currentReadingLabel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))));
        // Vertically, the two plots and the slider stacks share the top row, and the reading rows
        // and Close button share the row beneath, with a gap of at least 59 at the bottom.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(this.voltagePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(this.currentPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGroup(layout.createSequentialGroup()
                                        .addGap(25, 25, 25)
                                        .addComponent(this.voltageCaption, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                .addComponent(this.voltageValueLabel)
                                                .addComponent(this.voltageUnitLabel))
                                        .addGap(10, 10, 10)
                                        .addComponent(this.voltageSlider, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(this.currentCaption, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                .addComponent(this.currentValueLabel)
                                                .addComponent(this.currentUnitLabel))
                                        .addGap(10, 10, 10)
                                        .addComponent(this.currentSlider, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(layout.createSequentialGroup()
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                .addGroup(layout.createSequentialGroup()
                                                        .addComponent(this.nameLabel1)
                                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                        .addComponent(this.nameLabel2)
                                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                        .addComponent(this.nameLabel3))
                                                .addGroup(layout.createSequentialGroup()
                                                        .addComponent(this.currentReadingLabel1)
                                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                        .addComponent(this.currentReadingLabel2)
                                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                        .addComponent(this.currentReadingLabel3)))
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                .addComponent(this.nameLabel4)
                                                .addComponent(this.currentReadingLabel4))
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addGroup(layout.createSequentialGroup()
                                                        .addGap(0, 0, Short.MAX_VALUE)
                                                        .addComponent(this.closeButton))
                                                .addGroup(layout.createSequentialGroup()
                                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                                .addComponent(this.nameLabel5)
                                                                .addComponent(this.currentReadingLabel5))
                                                        .addGap(0, 0, Short.MAX_VALUE))))
                                .addGroup(layout.createSequentialGroup()
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                .addComponent(this.voltageReadingLabel1)
                                                .addComponent(this.titleLabel1))
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                .addComponent(this.voltageReadingLabel2)
                                                .addComponent(this.titleLabel2))
                                        .addGap(0, 0, Short.MAX_VALUE)))
                        .addContainerGap(59, Short.MAX_VALUE)));
        // pack() must run before the graphs are sized, because voltagePanel.getSize() stays 0×0
        // until layout has given the panel its 450×300.
        this.pack();
        // Readings are shown in milli-units only if every one is below 1 in magnitude. A single
        // reading of 1 or more switches the whole set to base units.
        boolean currentInMilli = true;
        boolean voltageInMilli = true;
        for(String reading : voltageReadings) {
            if(Math.abs(Double.parseDouble(reading)) >= 1) {
                voltageInMilli = false;
                break;
            }
        }

        for(String reading : currentReadings) {
            if(Math.abs(Double.parseDouble(reading)) >= 1) {
                currentInMilli = false;
                break;
            }
        }

        // Each unit carries a leading space and is used both in the reading labels and, inside
        // brackets, as the graph's axis unit.
        String voltageUnit = voltageInMilli ? " mV" : " V";
        String currentUnit = currentInMilli ? " mA" : " A";
        // Milli formatting is the default and is replaced below for base units. Example: readings
        // "0.0123" and "0.5" give "12.30" and "500.00" mV, while "0.5" and "3.3" give "0.50" and
        // "3.30" V.
        String[] voltageTexts = {new DecimalFormat("#0.00").format(Double.parseDouble(voltageReadings[0]) * 1000), new DecimalFormat("#0.00").format(Double.parseDouble(voltageReadings[1]) * 1000)};
        if(!voltageInMilli) {
            String first = new DecimalFormat("#0.00").format(Double.parseDouble(voltageReadings[0]));
            String second = new DecimalFormat("#0.00").format(Double.parseDouble(voltageReadings[1]));
            voltageTexts = new String[]{first, second};
        }

        // Same rule for the current readings; indexes 0 to 4 are read, so all five must be
        // present.
        String[] currentTexts = {new DecimalFormat("#0.00").format(Double.parseDouble(currentReadings[0]) * 1000), new DecimalFormat("#0.00").format(Double.parseDouble(currentReadings[1]) * 1000), new DecimalFormat("#0.00").format(Double.parseDouble(currentReadings[2]) * 1000), new DecimalFormat("#0.00").format(Double.parseDouble(currentReadings[3]) * 1000), new DecimalFormat("#0.00").format(Double.parseDouble(currentReadings[4]) * 1000)};
        if(!currentInMilli) {
            String first = new DecimalFormat("#0.00").format(Double.parseDouble(currentReadings[0]));
            String second = new DecimalFormat("#0.00").format(Double.parseDouble(currentReadings[1]));
            String third = new DecimalFormat("#0.00").format(Double.parseDouble(currentReadings[2]));
            String fourth = new DecimalFormat("#0.00").format(Double.parseDouble(currentReadings[3]));
            String fifth = new DecimalFormat("#0.00").format(Double.parseDouble(currentReadings[4]));
            currentTexts = new String[]{first, second, third, fourth, fifth};
        }

        // From here on, closing disposes only this frame instead of exiting.
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        this.owner = owner;
        this.model = model;
        this.setIconImage(MainFrame.logoImage);
        // The voltage graph gets the trimmed copy, a time axis in microseconds and the unit in
        // brackets, such as "[ mV]". It is then sized to the already packed 450×300 panel.
        this.voltageGraph = new GraphPanel(voltageCopy, Color.RED, "Time Scale", voltageAxisTitle, " [\u03bcs]", "[" + voltageUnit + "]", timeScale);
        this.voltageGraph.setSize(this.voltagePanel.getSize());
        this.voltageGraph.setVisible(true);
        this.voltagePanel.add(this.voltageGraph);
        this.currentGraph = new GraphPanel(currentCopy, Color.BLUE, "Time Scale", currentAxisTitle, " [\u03bcs]", "[" + currentUnit + "]", timeScale);
        this.currentGraph.setSize(this.currentPanel.getSize());
        this.currentPanel.add(this.currentGraph);
        this.voltagePanel.setVisible(true);
        this.currentPanel.setVisible(true);
        // Stored for updateValueLabels, which writes them to the labels; setScales replaces them
        // later.
        this.voltageValues = voltageTexts;
        this.currentValues = currentTexts;
        this.titleLabel1.setText(titles[0]);
        this.titleLabel2.setText(titles[1]);
        this.nameLabel1.setText(names[0]);
        this.nameLabel2.setText(names[1]);
        this.nameLabel3.setText(names[2]);
        this.nameLabel4.setText(names[3]);
        // names may hold only four entries. The index error is then caught and the fifth name
        // label left blank.
        try {
            this.nameLabel5.setText(names[4]);
        }
        catch(Exception e) {
            this.nameLabel5.setText("");
        }

        // The label table maps slider positions 0, 50 and 100 to the min, mid and max voltages,
        // keeping up to six decimals; setScales rebuilds it with exactly two.
        Hashtable voltageLabels = new Hashtable();
        voltageLabels.put(new Integer(0), new JLabel(new DecimalFormat("#0.00####").format(voltageMin)));
        voltageLabels.put(new Integer(50), new JLabel(new DecimalFormat("#0.00####").format(voltageMid)));
        voltageLabels.put(new Integer(100), new JLabel(new DecimalFormat("#0.00####").format(voltageMax)));
        this.voltageSlider.setLabelTable(voltageLabels);
        // The model's voltagePosition is used directly as the slider position from 0 to 100,
        // truncated to int. If it differs from the current position, the change listener fires
        // here and sets the model and recalculates during construction.
        this.voltageSlider.setValue(new Double(this.model.voltagePosition).intValue());
        // Uses the unrounded double position, not the int slider value. Example: voltagePosition
        // 25 with min 4.5 and max 5.5 gives 25/100 × 1.0 + 4.5 = 4.75, shown as "4.75".
        this.voltageValueLabel.setText(new DecimalFormat("#0.00").format(this.model.voltagePosition / 100.0 * (voltageMax - voltageMin) + voltageMin));
        // The slider end labels switch to mA whenever the magnitude of currentMax is below 1,
        // judged from currentMax alone. Min, mid and max are all scaled so the label table and the
        // value label agree. Example: 0.1, 0.45 and 0.8 A become 100.00, 450.00 and 800.00 mA.
        if(Math.abs(currentMax) < 1.0) {
            currentMin *= 1000;
            currentMid *= 1000;
            currentMax *= 1000;
            this.currentUnitLabel.setText("mA");
        }
        else {
            this.currentUnitLabel.setText("A");
        }

        Hashtable currentLabels = new Hashtable();
        currentLabels.put(new Integer(0), new JLabel(new DecimalFormat("#0.00").format(currentMin)));
        currentLabels.put(new Integer(50), new JLabel(new DecimalFormat("#0.00").format(currentMid)));
        currentLabels.put(new Integer(100), new JLabel(new DecimalFormat("#0.00").format(currentMax)));
        this.currentSlider.setLabelTable(currentLabels);
        // Because the slider starts at 100, this fires the change listener, and with it
        // setCurrentPosition and recalculate, only when currentPosition truncates to something
        // other than 100.
        this.currentSlider.setValue(new Double(this.model.currentPosition).intValue());
        // Computed from the possibly mA-scaled bounds. Example: position 50 with 100 and 800 gives
        // 0.5 × 700 + 100 = 450.00.
        this.currentValueLabel.setText(new DecimalFormat("#0.00").format(this.model.currentPosition / 100.0 * (currentMax - currentMin) + currentMin));
        // Runs after both setValue calls have fired any change listeners, so the reading labels
        // end up showing the texts formatted above.
        this.updateValueLabels(voltageUnit, currentUnit);
        this.setTitle(title);
        this.validate();
    }

    public final void markClean() {
        dirty = false;
    }

    /**
     * Replaces the plotted points of both graphs but leaves readings, units and slider labels
     * alone; setScales handles those. Each input needs at least one point, because the last one is
     * dropped here as in the constructor.
     */
    public final void setGraphData(Point2D.Double[] voltagePoints, Point2D.Double[] currentPoints) {
        // Drop the last point of each series.
        Point2D.Double[] voltageCopy = new Point2D.Double[voltagePoints.length - 1];
        System.arraycopy(voltagePoints, 0, voltageCopy, 0, voltageCopy.length);

        Point2D.Double[] currentCopy = new Point2D.Double[currentPoints.length - 1];
        System.arraycopy(currentPoints, 0, currentCopy, 0, currentCopy.length);

        this.voltageGraph.setPoints(voltageCopy);
        this.currentGraph.setPoints(currentCopy);
    }

    /**
     * Refreshes readings, units and slider end labels while leaving the slider positions alone; no
     * setValue is called, so no change listener fires and the model is not recalculated here. The
     * value labels are recomputed from the model's stored positions, and the units follow the same
     * all-below-1 rule as the constructor.
     */
    public final void setScales(String[] voltageReadings, String[] currentReadings, double voltageMin, double voltageMid, double voltageMax, double currentMin, double currentMid, double currentMax) {
        // The raw strings are stored first and then replaced by freshly built arrays below, so the
        // caller's arrays are not modified.
        this.voltageValues = voltageReadings;
        this.currentValues = currentReadings;
        boolean voltageInMilli = true;
        boolean currentInMilli = true;
        for(String reading : this.voltageValues) {
            if(Math.abs(Double.parseDouble(reading)) >= 1.0) {
                voltageInMilli = false;
                break;
            }
        }

        for(String reading : this.currentValues) {
            if(Math.abs(Double.parseDouble(reading)) >= 1.0) {
                currentInMilli = false;
                break;
            }
        }

        // Example: raw voltages "0.0123" and "0.5" become "12.30" and "500.00"; if either were 1
        // or more, both would keep base units with two decimals.
        if(voltageInMilli) {
            this.voltageValues = new String[]{new DecimalFormat("#0.00").format(Double.parseDouble(this.voltageValues[0]) * 1000), new DecimalFormat("#0.00").format(Double.parseDouble(this.voltageValues[1]) * 1000)};
        }
        else {
            String first = new DecimalFormat("#0.00").format(Double.parseDouble(this.voltageValues[0]));
            String second = new DecimalFormat("#0.00").format(Double.parseDouble(this.voltageValues[1]));
            this.voltageValues = new String[]{first, second};
        }

        if(currentInMilli) {
            this.currentValues = new String[]{new DecimalFormat("#0.00").format(Double.parseDouble(this.currentValues[0]) * 1000), new DecimalFormat("#0.00").format(Double.parseDouble(this.currentValues[1]) * 1000), new DecimalFormat("#0.00").format(Double.parseDouble(this.currentValues[2]) * 1000), new DecimalFormat("#0.00").format(Double.parseDouble(this.currentValues[3]) * 1000), new DecimalFormat("#0.00").format(Double.parseDouble(this.currentValues[4]) * 1000)};
        }
        else {
            String first = new DecimalFormat("#0.00").format(Double.parseDouble(this.currentValues[0]));
            String second = new DecimalFormat("#0.00").format(Double.parseDouble(this.currentValues[1]));
            String third = new DecimalFormat("#0.00").format(Double.parseDouble(this.currentValues[2]));
            String fourth = new DecimalFormat("#0.00").format(Double.parseDouble(this.currentValues[3]));
            String fifth = new DecimalFormat("#0.00").format(Double.parseDouble(this.currentValues[4]));
            this.currentValues = new String[]{first, second, third, fourth, fifth};
        }

        String voltageUnit = voltageInMilli ? " mV" : " V";
        String currentUnit = currentInMilli ? " mA" : " A";
        this.updateValueLabels(voltageUnit, currentUnit);
        // Pushes the new unit into each graph so its axis matches the reformatted readings.
        this.voltageGraph.setUnit(voltageUnit);
        this.currentGraph.setUnit(currentUnit);
        Hashtable voltageLabels = new Hashtable();
        // Unlike the constructor, the voltage end labels here keep exactly two decimals.
        voltageLabels.put(new Integer(0), new JLabel(new DecimalFormat("#0.00").format(voltageMin)));
        voltageLabels.put(new Integer(50), new JLabel(new DecimalFormat("#0.00").format(voltageMid)));
        voltageLabels.put(new Integer(100), new JLabel(new DecimalFormat("#0.00").format(voltageMax)));
        this.voltageSlider.setLabelTable(voltageLabels);
        // Voltage bounds are never milli-scaled, so this always reads in the V shown by
        // voltageUnitLabel.
        this.voltageValueLabel.setText(new DecimalFormat("#0.00").format(this.model.voltagePosition / 100.0 * (voltageMax - voltageMin) + voltageMin));
        // Same mA switch as the constructor, decided by the magnitude of currentMax alone and
        // applied to all three bounds before the labels are built.
        if(Math.abs(currentMax) < 1.0) {
            currentMin *= 1000;
            currentMid *= 1000;
            currentMax *= 1000;
            this.currentUnitLabel.setText("mA");
        }
        else {
            this.currentUnitLabel.setText("A");
        }

        Hashtable currentLabels = new Hashtable();
        currentLabels.put(new Integer(0), new JLabel(new DecimalFormat("#0.00").format(currentMin)));
        currentLabels.put(new Integer(50), new JLabel(new DecimalFormat("#0.00").format(currentMid)));
        currentLabels.put(new Integer(100), new JLabel(new DecimalFormat("#0.00").format(currentMax)));
        this.currentSlider.setLabelTable(currentLabels);
        // Example: currentPosition 20 with bounds scaled to 100 and 800 mA gives 0.2 × 700 + 100 =
        // 240.00.
        this.currentValueLabel.setText(new DecimalFormat("#0.00").format(this.model.currentPosition / 100.0 * (currentMax - currentMin) + currentMin));
    }

    /**
     * Writes the two voltage readings to voltageReadingLabel1 and voltageReadingLabel2 and the five
     * current readings to currentReadingLabel1 through currentReadingLabel5. The fifth current label
     * goes blank if no fifth reading is present.
     */
    private void updateValueLabels(String voltageUnit, String currentUnit) {
        // A space is put between the number and a unit that already starts with a space, so a
        // label reads, for example, "12.30" then two spaces then "mV".
        this.voltageReadingLabel1.setText(this.voltageValues[0] + " " + voltageUnit);
        this.voltageReadingLabel2.setText(this.voltageValues[1] + " " + voltageUnit);
        this.currentReadingLabel1.setText(this.currentValues[0] + " " + currentUnit);
        this.currentReadingLabel2.setText(this.currentValues[1] + " " + currentUnit);
        this.currentReadingLabel3.setText(this.currentValues[2] + " " + currentUnit);
        this.currentReadingLabel4.setText(this.currentValues[3] + " " + currentUnit);
        try {
            this.currentReadingLabel5.setText(this.currentValues[4] + " " + currentUnit);
        }
        catch(Exception e) {
            this.currentReadingLabel5.setText("");
        }

        this.repaint();
    }

    @Override
    public final int print(Graphics graphics, PageFormat format, int pageIndex) {
        System.out.println(pageIndex);
        if (pageIndex > 0) {
            return NO_SUCH_PAGE;
        }
        Graphics2D graphics2D = (Graphics2D)graphics;
        // Moves the origin to the corner of the printable area so the page margins are kept.
        graphics2D.translate(format.getImageableX(), format.getImageableY());
        Dimension size = this.getSize();
        double width = size.width;
        double height = size.height;
        double imageableWidth = format.getImageableWidth();
        double imageableHeight = format.getImageableHeight();
        // Takes one uniform scale that fits both width and height, then uses 90% of it to leave a
        // border. Example: a 1000×400 frame on a 468×648 printable area gives min(0.468, 1.62) =
        // 0.468, then 0.4212.
        double scale = imageableWidth / width;
        scale = Math.min(scale, imageableHeight / height);
        graphics2D.scale(scale * 0.9, 0.9 * scale);
        // printAll paints the frame and all its children into the scaled printer graphics.
        this.printAll(graphics2D);
        return PAGE_EXISTS;
    }

    /**
     * Reloads both sliders from the model each time the frame regains focus, picking up any change
     * to voltagePosition or currentPosition made meanwhile. setValue fires the change listener only when
     * the position actually moves.
     */
    static void onWindowGainedFocus(GraphFrame3 frame, WindowEvent event) {
        // Settings are synced before setValue so the arrow keys step from the model's position
        // even when no change event fires. The cast truncates, so 37.8 becomes 37.
        frame.voltageSetting = (int) frame.model.voltagePosition;
        frame.voltageSlider.setValue(frame.voltageSetting);
        frame.voltageSlider.setVisible(true);
        frame.currentSetting = (int) frame.model.currentPosition;
        frame.currentSlider.setValue(frame.currentSetting);
        frame.currentSlider.setVisible(true);
    }

    /**
     * Hides both sliders while the frame lacks focus; onWindowGainedFocus shows them again after
     * resyncing them from the model.
     */
    static void onWindowLostFocus(GraphFrame3 frame, WindowEvent event) {
        frame.voltageSlider.setVisible(false);
        frame.currentSlider.setVisible(false);
    }

    /**
     * Only a user close request reaches here. The Close button and Escape notify the model
     * themselves before dispose(), which does not fire windowClosing, so closeGraph runs once
     * per close.
     */
    static void onWindowClosing(GraphFrame3 frame, WindowEvent event) {
        frame.model.closeGraph(frame.owner);
    }

    // Left/right arrows step the voltage slider; with Ctrl they step the current slider.
    static void onArrowKey(GraphFrame3 frame, KeyEvent event) {
        // Steps from the recorded settings, not from the sliders. Values are clamped to 0 to 100,
        // so right at 100 or left at 0 leaves the value unchanged, and setValue then fires no
        // change. onVoltageSliderChanged and onCurrentSliderChanged, not this method, record the
        // new setting.
        int voltage = frame.voltageSetting;
        int current = frame.currentSetting;
        if (!event.isControlDown() && event.getKeyCode() == KeyEvent.VK_RIGHT) {
            if (voltage < 100 && voltage >= 0) {
                voltage++;
            }
            frame.voltageSlider.setValue(voltage);
        }
        if (!event.isControlDown() && event.getKeyCode() == KeyEvent.VK_LEFT) {
            if (voltage <= 100 && voltage > 0) {
                voltage--;
            }
            frame.voltageSlider.setValue(voltage);
        }
        if (event.isControlDown() && event.getKeyCode() == KeyEvent.VK_RIGHT) {
            if (current < 100 && current >= 0) {
                current++;
            }
            frame.currentSlider.setValue(current);
        }
        if (event.isControlDown() && event.getKeyCode() == KeyEvent.VK_LEFT) {
            if (current <= 100 && current > 0) {
                current--;
            }
            frame.currentSlider.setValue(current);
        }
    }

    // Ctrl+1/2/3 set the voltage slider to 0/50/100, Ctrl+8/9/0 the current slider; Escape closes.
    static void onShortcutKey(GraphFrame3 frame, KeyEvent event) {
        if (event.isControlDown()) {
            // If the slider moves, its change listener already sets the model and recalculates.
            // The explicit set and recalculate below also cover a slider already at the target, so
            // the model is updated either way and recalculate may run twice.
            switch (event.getKeyChar()) {
                case '0':
                    frame.currentSlider.setValue(100);
                    frame.model.setCurrentPosition(frame.currentSlider.getValue());
                    frame.model.recalculate();
                    break;
                case '1':
                    frame.voltageSlider.setValue(0);
                    frame.model.setVoltagePosition(frame.voltageSlider.getValue());
                    frame.model.recalculate();
                    break;
                case '2':
                    frame.voltageSlider.setValue(50);
                    frame.model.setVoltagePosition(frame.voltageSlider.getValue());
                    frame.model.recalculate();
                    break;
                case '3':
                    frame.voltageSlider.setValue(100);
                    frame.model.setVoltagePosition(frame.voltageSlider.getValue());
                    frame.model.recalculate();
                    break;
                case '8':
                    frame.currentSlider.setValue(0);
                    frame.model.setCurrentPosition(frame.currentSlider.getValue());
                    frame.model.recalculate();
                    break;
                case '9':
                    frame.currentSlider.setValue(50);
                    frame.model.setCurrentPosition(frame.currentSlider.getValue());
                    frame.model.recalculate();
                    break;
                default:
                    break;
            }
        }
        // Escape is checked whether or not Ctrl is held. The model is told first, then dispose()
        // closes the window without a windowClosing event.
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
            frame.model.closeGraph(frame.owner);
            frame.dispose();
        }
    }

    static void onCloseButton(GraphFrame3 frame, ActionEvent event) {
        // Same order as the Escape key: closeGraph first, then dispose, which fires no
        // windowClosing event.
        frame.model.closeGraph(frame.owner);
        frame.dispose();
    }

    static void onVoltageSliderChanged(GraphFrame3 frame, ChangeEvent event) {
        // Writes the int slider value as the model position, recalculates, then records the value
        // for the arrow keys. requestFocus hands keyboard focus back to the frame, where the key
        // listener is registered, so arrows and shortcuts keep working after the slider is
        // dragged.
        frame.model.setVoltagePosition(frame.voltageSlider.getValue());
        frame.model.recalculate();
        frame.voltageSetting = frame.voltageSlider.getValue();
        frame.requestFocus();
    }

    /**
     * Same as the voltage handler, applied to currentPosition and currentSetting.
     */
    static void onCurrentSliderChanged(GraphFrame3 frame, ChangeEvent event) {
        frame.model.setCurrentPosition(frame.currentSlider.getValue());
        frame.model.recalculate();
        frame.currentSetting = frame.currentSlider.getValue();
        frame.requestFocus();
    }
}
