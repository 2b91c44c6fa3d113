/*
 * Shows a voltage waveform and a current waveform side by side, with value labels under each, plus
 * sliders and readouts that move the supply model's operating point. The constructor builds the
 * Swing components and plots the first 26 points of each series. It shows values in milli-units
 * when every value is below 1 in magnitude, and fills the readouts from the model's stored slider
 * positions. Later, setGraphData swaps the plotted points and updateData redraws labels and
 * readouts with the same unit rules. The slider-change methods write a 0-100 position into the
 * model and call recalculate, and the close methods pass this frame's owner to model.closeGraph.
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
 * Implements Printable so a print job can render the whole frame, with its graphs and labels, onto
 * one page.
 */
public final class GraphFrame extends JFrame
    implements Printable
{
    /**
     * Source of the stored voltage and current slider positions, and target of position updates,
     * recalculate and closeGraph calls. The constructor reads it right after assigning it, so it
     * must not be null.
     */
    SupplyModel model;
    
    /**
     * Used only as the argument each close path passes to model.closeGraph.
     */
    GraphOwner owner;
    
    /**
     * Red waveform placed in graphPanelLeft. Its points are replaced through setGraphData.
     */
    private GraphPanel voltageGraph;
    
    /**
     * Blue waveform placed in graphPanelRight.
     */
    private GraphPanel currentGraph;
    
    /**
     * Two voltage values already scaled and formatted to two decimals, shown by voltageLabel0 and
     * voltageLabel1.
     */
    private String[] voltageLabels;
    
    /**
     * Five current values, scaled and formatted the same way, shown by currentLabel0 to
     * currentLabel4.
     */
    private String[] currentLabels;
    
    private boolean dirty = false;
    
    /**
     * Cached voltage slider position (0-100) that arrow-key steps start from. It is refreshed on
     * focus gain and by onVoltageSliderChanged.
     */
    int voltageValue;
    
    /**
     * Cached current slider position, kept the same way as voltageValue for the current slider.
     */
    int currentValue;    
    
    public final void clearDirty() {
        dirty = false;
    }    
    
    /**
     * Needs at least 26 points per series, two voltage strings, five current strings, two
     * topValues and four infoTexts; a fifth info text is optional. Shorter arrays throw, and
     * unparsable numeric strings throw NumberFormatException. The min, mid and max values become
     * the slider labels at positions 0, 50 and 100.
     */
    public GraphFrame(SupplyModel model, GraphOwner owner, 
        Point2D.Double[] voltagePoints,
        Point2D.Double[] currentPoints, String voltageGraphLabel, String currentGraphLabel, String[] topValues, String[] infoTexts,
        String[] voltageValues, String[] currentValues, String title,
        double timeScale, double voltageMin, double voltageMid, double voltageMax,
        double currentMin, double currentMid, double currentMax, double frequency)
    {
        // Only the first 26 points are plotted. Longer arrays are cut, and a shorter one makes
        // arraycopy throw IndexOutOfBoundsException. The copy holds the same Point2D objects as
        // the caller's array.
        int samples = 26;
        Point2D.Double[] voltageCopy = new Point2D.Double[samples];
        System.arraycopy(voltagePoints, 0, voltageCopy, 0, samples);
        Point2D.Double[] currentCopy = new Point2D.Double[samples];
        System.arraycopy(currentPoints, 0, currentCopy, 0, samples);
        voltagePoints = voltageCopy;
        currentPoints = currentCopy;
        
        // Must run before any component field is touched, because they are all null until it
        // creates them. It also packs the frame, which gives the host panels the size copied into
        // the graphs below.
        initComponents();
        
        // Values that all stay below 1 in magnitude are shown in milli-units
        boolean voltageInMilli = true;
        // Every string is scanned, not only the two that are shown. So {"0.012","0.4"} stays in
        // mV, while {"0.012","5"} switches to V.
        for(String str : voltageValues){
        	if(Math.abs(Double.parseDouble(str)) >= 1.0){
        		voltageInMilli = false;
        		break;
        	}
        }
        boolean currentInMilli = true;
        for(String str : currentValues){
        	if(Math.abs(Double.parseDouble(str)) >= 1.0){
        		currentInMilli = false;
        		break;
        	}
        }      
        
        String voltageUnitSuffix = voltageInMilli ? " mV" : " V";
        String currentUnitSuffix = currentInMilli ? " mA" : " A";
        
        String[] formattedVoltages;
        if(voltageInMilli){
        	String[] tempArray = new String[2];
            
            // "#0.00" rounds to two decimals and keeps at least one integer digit. For example,
            // 0.012 V times 1000 gives "12.00", and 0.0004 V gives "0.40".
            tempArray[0] = new DecimalFormat("#0.00").format(Double.parseDouble(voltageValues[0]) * 1000.0D);
            tempArray[1] = new DecimalFormat("#0.00").format(Double.parseDouble(voltageValues[1]) * 1000.0D);
            formattedVoltages = tempArray;
            
        }else{
        	String[] tempArray = new String[2];
            
            // Whole units are formatted unscaled, so "5" becomes "5.00". The sign is kept, since
            // the milli test uses the absolute value.
            tempArray[0] = new DecimalFormat("#0.00").format(Double.parseDouble(voltageValues[0]));
            tempArray[1] = new DecimalFormat("#0.00").format(Double.parseDouble(voltageValues[1]));  
            
            formattedVoltages = tempArray;
        }
        String[] formattedCurrents;
        if(currentInMilli){     
        	// Five current strings are always read here, even though the milli test accepts any
        	// length, so currentValues needs at least five entries.
        	String[] tempArray = new String[5];
        	
        	tempArray[0] = new DecimalFormat("#0.00").format(Double.parseDouble(currentValues[0]) * 1000.0D);
        	tempArray[1] = new DecimalFormat("#0.00").format(Double.parseDouble(currentValues[1]) * 1000.0D);
        	tempArray[2] = new DecimalFormat("#0.00").format(Double.parseDouble(currentValues[2]) * 1000.0D);
        	tempArray[3] = new DecimalFormat("#0.00").format(Double.parseDouble(currentValues[3]) * 1000.0D);
        	tempArray[4] = new DecimalFormat("#0.00").format(Double.parseDouble(currentValues[4]) * 1000.0D);
        	
        	formattedCurrents = tempArray;
            }else{ 
            	String[] tempArray = new String[5];
            	
            	tempArray[0] = new DecimalFormat("#0.00").format(Double.parseDouble(currentValues[0]));
            	tempArray[1] = new DecimalFormat("#0.00").format(Double.parseDouble(currentValues[1]));
            	tempArray[2] = new DecimalFormat("#0.00").format(Double.parseDouble(currentValues[2]));
            	tempArray[3] = new DecimalFormat("#0.00").format(Double.parseDouble(currentValues[3]));
            	tempArray[4] = new DecimalFormat("#0.00").format(Double.parseDouble(currentValues[4]));
            	
            	formattedCurrents = tempArray;
            }        
        
        // It replaces the EXIT_ON_CLOSE set in initComponents, so it must stay
        // after that call or closing this window would end the application.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        
        this.owner = owner;
        this.model = model;
        setIconImage(MainFrame.logoImage);
        // Each graph gets the time-axis name, a microsecond unit, the caller's axis label, and a
        // unit that follows the milli decision, such as "[ mV]". timeScale is passed on unchanged.
        voltageGraph = 
        	new GraphPanel(voltagePoints, Color.RED, "Time Scale", voltageGraphLabel,
        			" [" + "\u03bcs" + "]", "[" + voltageUnitSuffix + "]", timeScale);
        	// Sizes the graph to match its host panel, which the pack in initComponents already
        	// set to 450x300.
        	voltageGraph.setSize(graphPanelLeft.getSize());
        	voltageGraph.setVisible(true);
        	graphPanelLeft.add(voltageGraph);
        	// The current graph uses the same time axis and timeScale as the voltage graph, drawn
        	// in blue.
        	currentGraph = new GraphPanel(currentPoints, Color.BLUE, "Time Scale", currentGraphLabel, 
        			" [" + "\u03bcs" + "]", "[" + currentUnitSuffix + "]", timeScale);
        	currentGraph.setSize(graphPanelRight.getSize());
        	graphPanelRight.add(currentGraph);
        	graphPanelLeft.setVisible(true);
        	graphPanelRight.setVisible(true);

        	// Stored for updateUnitLabels, which adds the unit suffix at the end of the
        	// constructor.
        	voltageLabels = formattedVoltages;
        	currentLabels = formattedCurrents;
        	// Both topValues entries are read without a guard, so fewer than two throws
        	// ArrayIndexOutOfBoundsException. The same holds for the first four infoTexts entries.
        	topValue1.setText(topValues[0]);
        	topValue2.setText(topValues[1]);

        	infoLabel0.setText(infoTexts[0]);
        	infoLabel1.setText(infoTexts[1]);
        	infoLabel2.setText(infoTexts[2]);
        	infoLabel3.setText(infoTexts[3]);

        	// A missing fifth info text throws ArrayIndexOutOfBoundsException. It is caught here
        	// and the label is left blank, so callers may pass four or five texts.
        	try
        	{
        		infoLabel4.setText(infoTexts[4]);
        	}
        	catch (Exception e)
        	{
        		infoLabel4.setText("");
        	}        
        
        // Maps slider positions to label components. Keys 0, 50 and 100 match the default 0-100
        // JSlider range. "#0.00####" keeps two to six decimals, so 4.5 shows as "4.50" and 0.125
        // as "0.125".
        Hashtable ht = new Hashtable();
        ht.put(new Integer(0), new JLabel(new DecimalFormat("#0.00####").format(voltageMin)));
        ht.put(new Integer(50), new JLabel(new DecimalFormat("#0.00####").format(voltageMid)));
        ht.put(new Integer(100), new JLabel(new DecimalFormat("#0.00####").format(voltageMax)));
        voltageSlider.setLabelTable(ht);
        // The model position is a 0-100 percentage. intValue truncates, so 37.8 puts the slider at
        // 37, while the readout below uses the unrounded 37.8.
        double value = model.voltagePosition;
        // If the value differs from the current one, JSlider sends a ChangeEvent to the change
        // listener registered in initComponents.
        voltageSlider.setValue(new Double(value).intValue());
        // Linear map from percent to volts. Position 25 with min 4.5 and max 5.5 gives 0.25 * 1.0
        // + 4.5 = 4.75, shown as "4.75".
        value = value / 100.0D * (voltageMax - voltageMin) + voltageMin;
        voltageReadout.setText(new DecimalFormat("#0.00").format(value));

        // The slider range picks its unit from currentMax alone, independently of the
        // currentValues test above. For example, min 0.1, mid 0.3 and max 0.5 become 100, 300 and
        // 500 with the unit "mA".
        if (Math.abs(currentMax) < 1.0D)
        {
            currentMin *= 1000.0D;
            currentMid *= 1000.0D;
            currentMax *= 1000.0D;
            currentUnit.setText("mA");
        }
        else
        {
            currentUnit.setText("A");
        }

        // Current tick labels use "#0.00", so a bound of 0.1 A scaled to mA shows as "100.00".
        ht = new Hashtable();
        ht.put(new Integer(0), new JLabel(new DecimalFormat("#0.00").format(currentMin)));
        ht.put(new Integer(50), new JLabel(new DecimalFormat("#0.00").format(currentMid)));
        ht.put(new Integer(100), new JLabel(new DecimalFormat("#0.00").format(currentMax)));
        currentSlider.setLabelTable(ht);
        value = model.currentPosition;
        currentSlider.setValue(new Double(value).intValue());
        // With mA bounds 100 and 500 and position 50: 0.5 * 400 + 100 = 300, shown as "300.00"
        // beside "mA".
        value = value / 100.0D * (currentMax - currentMin) + currentMin;
        currentReadout.setText(new DecimalFormat("#0.00").format(value));
        // Frequency is divided by 1000 to match the kHz unit label, so 400000 becomes "400.00".
        frequencyReadout.setText(new DecimalFormat("#0.00").format(frequency / 1000.0D));

        // Must come after voltageLabels and currentLabels are assigned above, since it reads both
        // fields.
        updateUnitLabels(voltageUnitSuffix, currentUnitSuffix);
        setTitle(title);
        // Lays the content out again after the graph panels were added and the label texts
        // changed.
        validate();
    }

    /**
     * Replaces both plotted series with the first 26 points of each new array, with the same
     * length rule and shared Point2D objects as the constructor. This method does not call repaint
     * itself.
     */
    public final void setGraphData(Point2D.Double[] voltagePoints, Point2D.Double[] currentPoints) {
        int samples = 26;
        Point2D.Double[] voltageCopy = new Point2D.Double[samples];
        System.arraycopy(voltagePoints, 0, voltageCopy, 0, samples);
        Point2D.Double[] currentCopy = new Point2D.Double[samples];
        System.arraycopy(currentPoints, 0, currentCopy, 0, samples);
        voltagePoints = voltageCopy;
        currentPoints = currentCopy;
        voltageGraph.setPoints(voltagePoints);
        currentGraph.setPoints(currentPoints);
    }
    

    /**
     * Refreshes the value labels, unit suffixes, slider tick labels and all three readouts for new
     * results, using the constructor's unit rules. Unlike the constructor, it leaves the slider
     * positions and plotted points alone. Readouts use the model's positions without truncation.
     * voltageValues needs at least two entries and currentValues at least five.
     */
    public final void updateData(String[] voltageValues, String[] currentValues, double voltageMin, double voltageMid, double voltageMax, double currentMin, double currentMid, double currentMax, double frequency)
    {
        // The raw strings are stored first. The blocks below scan them and then replace both
        // fields with formatted arrays of two and five entries.
        voltageLabels = voltageValues;
        currentLabels = currentValues;
   

        // Same rule as the constructor: one value of magnitude 1 or more switches that quantity to
        // whole units. For example, {"0.2","0.9"} stays in mV, but {"0.2","1.0"} does not.
        boolean voltageInMilli = true;
        for(String str : voltageLabels){
        	if(Math.abs(Double.parseDouble(str)) >= 1.0){
        		voltageInMilli = false;
        		break;
        	}
        }
        boolean currentInMilli = true;
        for(String str : currentLabels){
        	if(Math.abs(Double.parseDouble(str)) >= 1.0){
        		currentInMilli = false;
        		break;
        	}
        }      
        
        // In milli mode, each shown voltage is multiplied by 1000 before formatting, so "0.0331"
        // becomes "33.10".
        if(voltageInMilli){
        	String[] tempArray = new String[2];
            
            tempArray[0] = new DecimalFormat("#0.00").format(Double.parseDouble(voltageLabels[0]) * 1000.0D);
            tempArray[1] = new DecimalFormat("#0.00").format(Double.parseDouble(voltageLabels[1]) * 1000.0D);
            voltageLabels = tempArray;
            
        }else{
        	String[] tempArray = new String[2];
            
            tempArray[0] = new DecimalFormat("#0.00").format(Double.parseDouble(voltageLabels[0]));
            tempArray[1] = new DecimalFormat("#0.00").format(Double.parseDouble(voltageLabels[1]));  
            
            voltageLabels = tempArray;
        }
            // All five current strings are parsed and formatted, so the currentLabels array is
            // always replaced with exactly five entries.
            if(currentInMilli){     
            	String[] tempArray = new String[5];
            	
            	tempArray[0] = new DecimalFormat("#0.00").format(Double.parseDouble(currentLabels[0]) * 1000.0D);
            	tempArray[1] = new DecimalFormat("#0.00").format(Double.parseDouble(currentLabels[1]) * 1000.0D);
            	tempArray[2] = new DecimalFormat("#0.00").format(Double.parseDouble(currentLabels[2]) * 1000.0D);
            	tempArray[3] = new DecimalFormat("#0.00").format(Double.parseDouble(currentLabels[3]) * 1000.0D);
            	tempArray[4] = new DecimalFormat("#0.00").format(Double.parseDouble(currentLabels[4]) * 1000.0D);
            	
            	currentLabels = tempArray;
            }else{ 
            	String[] tempArray = new String[5];
            	
            	tempArray[0] = new DecimalFormat("#0.00").format(Double.parseDouble(currentLabels[0]));
            	tempArray[1] = new DecimalFormat("#0.00").format(Double.parseDouble(currentLabels[1]));
            	tempArray[2] = new DecimalFormat("#0.00").format(Double.parseDouble(currentLabels[2]));
            	tempArray[3] = new DecimalFormat("#0.00").format(Double.parseDouble(currentLabels[3]));
            	tempArray[4] = new DecimalFormat("#0.00").format(Double.parseDouble(currentLabels[4]));
            	
            	currentLabels = tempArray;
            }
        
        // The suffix starts with a space and is used both in the value labels and as the graphs'
        // axis unit below.
        String voltageUnitSuffix = voltageInMilli ? " mV" : " V";
        String currentUnitSuffix = currentInMilli ? " mA" : " A";
        
        // Runs after the formatting above, so it writes the two and five formatted strings rather
        // than the raw ones.
        updateUnitLabels(voltageUnitSuffix, currentUnitSuffix);
        
        // Each graph receives the bare suffix, such as " mV". The constructor instead wrapped the
        // unit in brackets when creating the panels.
        voltageGraph.setUnit(voltageUnitSuffix);
        currentGraph.setUnit(currentUnitSuffix);
        
        // The voltage tick labels are rebuilt with at most two decimals, e.g. a min of 4.5 shows
        // as "4.50", and replace the table set by the constructor.
        Hashtable ht = new Hashtable();
        ht.put(new Integer(0), new JLabel(new DecimalFormat("#0.00").format(voltageMin)));
        ht.put(new Integer(50), new JLabel(new DecimalFormat("#0.00").format(voltageMid)));
        ht.put(new Integer(100), new JLabel(new DecimalFormat("#0.00").format(voltageMax)));
        voltageSlider.setLabelTable(ht);
        // The slider itself is not moved. The readout is recomputed from the model's position,
        // e.g. 25 with bounds 4.5 and 5.5 gives 4.75.
        double value = model.voltagePosition;
        value = value / 100.0D * (voltageMax - voltageMin) + voltageMin;
        voltageReadout.setText(new DecimalFormat("#0.00").format(value));

        // Same unit choice as the constructor, based only on the magnitude of currentMax. Below 1,
        // all three bounds are scaled to mA before the labels are built.
        if (Math.abs(currentMax) < 1.0D)
        {
            currentMin *= 1000.0D;
            currentMid *= 1000.0D;
            currentMax *= 1000.0D;
            currentUnit.setText("mA");
        }
        else
        {
            currentUnit.setText("A");
        }

        // The rebuilt current table uses the bounds after any mA scaling, so its labels match the
        // unit label set just above.
        ht = new Hashtable();
        ht.put(new Integer(0), new JLabel(new DecimalFormat("#0.00").format(currentMin)));
        ht.put(new Integer(50), new JLabel(new DecimalFormat("#0.00").format(currentMid)));
        ht.put(new Integer(100), new JLabel(new DecimalFormat("#0.00").format(currentMax)));
        currentSlider.setLabelTable(ht);
        // The position maps onto the possibly scaled bounds, so the readout is in the same unit as
        // currentUnit.
        value = model.currentPosition;
        value = value / 100.0D * (currentMax - currentMin) + currentMin;
        currentReadout.setText(new DecimalFormat("#0.00").format(value));
        // Hz to kHz, as in the constructor: 250000 becomes "250.00".
        frequencyReadout.setText(new DecimalFormat("#0.00").format(frequency / 1000.0D));
    }


    /**
     * Writes the stored formatted values into the seven value labels with the given suffix, then
     * repaints. Each text is the value, a space, then the suffix, which starts with its own space,
     * so "12.00" and " mV" give "12.00  mV". voltageLabels must hold two entries and currentLabels
     * five, as the constructor and updateData always leave them.
     */
    private void updateUnitLabels(String voltageUnitSuffix, String currentUnitSuffix)
    {
        voltageLabel0.setText(voltageLabels[0] + " " + voltageUnitSuffix);
        voltageLabel1.setText(voltageLabels[1] + " " + voltageUnitSuffix);
        currentLabel0.setText(currentLabels[0] + " " + currentUnitSuffix);
        currentLabel1.setText(currentLabels[1] + " " + currentUnitSuffix);
        currentLabel2.setText(currentLabels[2] + " " + currentUnitSuffix);
        currentLabel3.setText(currentLabels[3] + " " + currentUnitSuffix);
        
        try{
        	currentLabel4.setText(currentLabels[4] + " " + currentUnitSuffix);
        }catch(Exception e){
        	currentLabel4.setText("");
        }
        repaint();
    }

    
    /**
     * Draws the whole frame on page 0, scaled to fit the printable area with a 10% margin. Any
     * later page index returns NO_SUCH_PAGE, which ends the job after one page.
     */
    @Override
	public final int print(Graphics graphics, PageFormat pageFormat, int pageIndex) {
    	
		System.out.println(pageIndex);
        // A print job may ask for the same page more than once. So page 0 must keep returning
        // PAGE_EXISTS, and only higher indices stop.
        if (pageIndex > 0) {
            return NO_SUCH_PAGE;
        }
        Graphics2D g2d = (Graphics2D)graphics;
        // Moves the origin to the printable area first, so the scaling below starts from its
        // corner and the drawing stays inside the page margins.
        g2d.translate(pageFormat.getImageableX(), pageFormat
          .getImageableY());
        Dimension size = getSize();
        double frameWidth = size.width;
        double frameHeight = size.height;
        double pageWidth = pageFormat.getImageableWidth();
        double pageHeight = pageFormat.getImageableHeight();
        // The smaller ratio fits both dimensions and keeps the aspect ratio. A 950x500 frame on a
        // 468x648 area gives min(0.493, 1.296) = 0.493, and the extra 0.9 makes about 0.443.
        double scale = Math.min(pageWidth / frameWidth, pageHeight / frameHeight);
        g2d.scale(scale * 0.9D, scale * 0.9D);
        // printAll paints the frame and every child component, including both graph panels, into
        // the scaled Graphics.
        printAll(g2d);
        
        // Printable.PAGE_EXISTS, for the first page only.
        return PAGE_EXISTS;
    }

    /**
     * Syncs both sliders and the cached positions with the model when the window regains focus,
     * then shows the sliders again. Positions are truncated to int, so 37.8 becomes 37. A value
     * that differs from the slider's sends a ChangeEvent to the slider's listeners.
     */
    static void onWindowFocusGained(GraphFrame frame, WindowEvent event) {
        frame.voltageValue = (int) frame.model.voltagePosition;
        frame.voltageSlider.setValue(frame.voltageValue);
        frame.voltageSlider.setVisible(true);
        frame.currentValue = (int) frame.model.currentPosition;
        frame.currentSlider.setValue(frame.currentValue);
        frame.currentSlider.setVisible(true);
    }

    /**
     * Hides both sliders while the window lacks focus. They reappear, reset to the model's
     * positions, on the next focus gain.
     */
    static void onWindowFocusLost(GraphFrame frame, WindowEvent event) {
        frame.voltageSlider.setVisible(false);
        frame.currentSlider.setVisible(false);
    }

    /**
     * Only notifies the model and does not dispose. The DISPOSE_ON_CLOSE set in the constructor
     * makes the JFrame dispose itself after its window listeners have run.
     */
    static void onWindowClosing(GraphFrame frame, WindowEvent event) {
        frame.model.closeGraph(frame.owner);
    }

    // Right / left arrow steps the voltage slider; with Ctrl held, the current slider
    static void onArrowKey(GraphFrame frame, KeyEvent event) {
        // Steps start from the cached values, not from the sliders. This method leaves the cache
        // unchanged; onVoltageSliderChanged and onCurrentSliderChanged store the slider's new
        // value in it.
        int voltage = frame.voltageValue;
        int current = frame.currentValue;
        if (!event.isControlDown() && event.getKeyCode() == KeyEvent.VK_RIGHT) {
            // Keeps the position within 0-100. At 99 a right step gives 100. At 100 the value
            // stays 100, and setValue(100) leaves the slider as it was.
            if (voltage < 100 && voltage >= 0) {
                voltage++;
            }
            frame.voltageSlider.setValue(voltage);
        }
        if (!event.isControlDown() && event.getKeyCode() == KeyEvent.VK_LEFT) {
            // At 1 a left step gives 0. At 0 the value stays 0 and the slider does not move.
            if (voltage <= 100 && voltage > 0) {
                voltage--;
            }
            frame.voltageSlider.setValue(voltage);
        }
        // The four checks exclude each other by Ctrl state and key code, so one key event moves at
        // most one slider by one step.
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

    // Ctrl+1/2/3 put the voltage slider at 0/50/100, Ctrl+8/9/0 the current slider; Escape closes
    static void onShortcutKey(GraphFrame frame, KeyEvent event) {
        // Digits are matched by character, so Ctrl plus the digit key is needed. Each case writes
        // the slider's value to the model and recalculates explicitly. The model is updated even
        // when the slider already sat at that value and setValue fired no ChangeEvent.
        if (event.isControlDown()) {
            switch (event.getKeyChar()) {
                // Ctrl+0 puts the current slider at its maximum of 100, the same end as its
                // initial value in initComponents.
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
        // Escape is checked by key code whether Ctrl is held or not. It notifies the model before
        // disposing, in the same order as the Close button.
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
            frame.model.closeGraph(frame.owner);
            frame.dispose();
        }
    }

    /**
     * Notifies the model with this frame's owner, then disposes. Unlike onWindowClosing, it must
     * dispose the frame itself, because a button click triggers no default close operation.
     */
    static void onCloseButton(GraphFrame frame, ActionEvent event) {
        frame.model.closeGraph(frame.owner);
        frame.dispose();
    }

    /**
     * Pushes the new 0-100 position into the model, recalculates, then caches the position for
     * arrow-key steps. requestFocus returns keyboard focus to the frame, where the KeyListener
     * from initComponents is registered.
     */
    static void onVoltageSliderChanged(GraphFrame frame, ChangeEvent event) {
        frame.model.setVoltagePosition(frame.voltageSlider.getValue());
        frame.model.recalculate();
        frame.voltageValue = frame.voltageSlider.getValue();
        frame.requestFocus();
    }

    /**
     * Does for the current slider what onVoltageSliderChanged does for the voltage slider: update
     * the model, recalculate, cache the position, then refocus the frame.
     */
    static void onCurrentSliderChanged(GraphFrame frame, ChangeEvent event) {
        frame.model.setCurrentPosition(frame.currentSlider.getValue());
        frame.model.recalculate();
        frame.currentValue = frame.currentSlider.getValue();
        frame.requestFocus();
    }
    
    /**
     * Components created in initComponents. The placeholder texts set there are replaced by the
     * constructor and updateData.
     */
    private JButton closeButton;
    private JLabel topValue1;
    private JLabel currentLabel2;
    private JLabel voltageUnit;
    private JLabel infoLabel3;
    private JLabel currentLabel3;
    private JLabel infoLabel4;
    private JLabel currentLabel4;
    private JLabel topValue2;
    private JLabel voltageLabel0;
    private JLabel voltageLabel1;
    private JLabel infoLabel0;
    private JLabel infoLabel1;
    private JLabel infoLabel2;
    private JLabel currentLabel0;
    private JLabel currentLabel1;
    private JLabel voltageReadout;
    private JLabel voltageTitle;
    private JLabel currentTitle;
    private JLabel frequencyTitle;
    private JLabel currentReadout;
    private JLabel frequencyReadout;
    private JLabel currentUnit;
    private JLabel frequencyUnit;
    private JPanel graphPanelLeft;
    private JPanel graphPanelRight;
    /**
     * Both sliders use the default JSlider range 0-100, so a position is a percentage of the
     * min-to-max span shown by the tick labels.
     */
    JSlider voltageSlider;
    JSlider currentSlider;
    
    /**
     * Creates every component, registers the focus, window, key, button and slider listeners, and
     * lays everything out with GroupLayout before pack sizes the frame. The constructor depends on
     * this running first, both for non-null fields and for the packed panel sizes.
     */
    private void initComponents()
    {
        graphPanelLeft = new JPanel();
        closeButton = new JButton();
        graphPanelRight = new JPanel();
        topValue1 = new JLabel();
        topValue2 = new JLabel();
        voltageLabel0 = new JLabel();
        voltageLabel1 = new JLabel();
        infoLabel0 = new JLabel();
        infoLabel1 = new JLabel();
        infoLabel2 = new JLabel();
        currentLabel0 = new JLabel();
        currentLabel1 = new JLabel();
        currentLabel2 = new JLabel();
        infoLabel3 = new JLabel();
        currentLabel3 = new JLabel();
        infoLabel4 = new JLabel();
        currentLabel4 = new JLabel();
        voltageSlider = new JSlider();
        voltageUnit = new JLabel();
        voltageReadout = new JLabel();
        voltageTitle = new JLabel();
        currentSlider = new JSlider();
        currentReadout = new JLabel();
        currentTitle = new JLabel();
        currentUnit = new JLabel();
        frequencyTitle = new JLabel();
        frequencyReadout = new JLabel();
        frequencyUnit = new JLabel();

        // The constructor replaces it with DISPOSE_ON_CLOSE afterwards.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setTitle("Graphs");
        setBackground(new Color(250, 250, 250));
        // With the graph panels fixed at 450x300, the frame stays at the size pack computes.
        setResizable(false);
        addWindowFocusListener(new FocusHandler(this));
        addWindowListener(new WindowHandler(this));
        addKeyListener(new KeyHandler(this));
        // Minimum, maximum and preferred are all 450x300. The empty GroupLayout gaps below reserve
        // the same space, and the constructor later copies it into the graph panel.
        graphPanelLeft.setMaximumSize(new Dimension(450, 300));
        graphPanelLeft.setMinimumSize(new Dimension(450, 300));
        graphPanelLeft.setPreferredSize(new Dimension(450, 300));
        GroupLayout groupLayout = new GroupLayout(graphPanelLeft);
        graphPanelLeft.setLayout(groupLayout);
        groupLayout.setHorizontalGroup(
				groupLayout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGap(0, 450, Short.MAX_VALUE));
        groupLayout.setVerticalGroup(
				groupLayout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGap(0, 300, Short.MAX_VALUE));

        closeButton.setText("Close");
        closeButton.addActionListener(new CloseButtonHandler(this));

        // Same fixed 450x300 reservation for the right-hand current graph.
        graphPanelRight.setMaximumSize(new Dimension(450, 300));
        graphPanelRight.setMinimumSize(new Dimension(450, 300));
        graphPanelRight.setPreferredSize(new Dimension(450, 300));
        GroupLayout groupLayout1 = new GroupLayout(graphPanelRight);
        graphPanelRight.setLayout(groupLayout1);
        groupLayout1.setHorizontalGroup(
				groupLayout1
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGap(0, 450, Short.MAX_VALUE));
        groupLayout1.setVerticalGroup(
				groupLayout1
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGap(0, 300, Short.MAX_VALUE));


        // Placeholder text that topValues replaces. The empty border indents the label by 5 pixels
        // on the left.
        topValue1.setText("jLabel1");
        topValue1.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 5,
            0, 0));

        topValue2.setText("jLabel2");
        topValue2.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 5,
            0, 0));

        voltageLabel0.setText("jLabel5");
        voltageLabel1.setText("jLabel6");

        infoLabel0.setText("jLabel90");
        infoLabel1.setText("jLabel10");
        infoLabel2.setText("jLabel11");

        currentLabel0.setText("jLabel13");
        currentLabel1.setText("jLabel14");
        currentLabel2.setText("jLabel15");

        infoLabel3.setText("g");

        currentLabel3.setText("jLabel15");

        infoLabel4.setText("jLabel16");

        currentLabel4.setText("g");

        // Major ticks every 10 on the 0-100 range give 11 marks. setPaintLabels shows the custom
        // table the constructor installs at 0, 50 and 100.
        voltageSlider.setMajorTickSpacing(10);
        voltageSlider.setPaintLabels(true);
        voltageSlider.setPaintTicks(true);
        voltageSlider.setBorder(javax.swing.BorderFactory.createEmptyBorder(10,
            10, 10, 10));
        voltageSlider.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        // The 162-pixel width matches the title labels, which sets the width of the middle control
        // column.
        voltageSlider.setMaximumSize(new Dimension(162, 72));
        voltageSlider.setMinimumSize(new Dimension(162, 72));
        voltageSlider.setName("");
        voltageSlider.setPreferredSize(new Dimension(162, 72));
        // Both a change listener and a mouse listener are attached. The constructor's setValue
        // calls already reach the change listener.
        voltageSlider.addChangeListener(new VoltageSliderHandler(this));
        voltageSlider.addMouseListener(new VoltageSliderMouseHandler(this));

        voltageUnit.setText("V");

        voltageReadout.setHorizontalAlignment(SwingConstants.CENTER);
        voltageReadout.setText("jLabel90");

        voltageTitle.setHorizontalAlignment(SwingConstants.CENTER);
        voltageTitle.setText("Input Voltage:");
        voltageTitle.setMaximumSize(new Dimension(162, 16));
        voltageTitle.setMinimumSize(new Dimension(162, 16));
        voltageTitle.setPreferredSize(new Dimension(162, 16));

        // Starts at 100 rather than the default 50. The constructor then sets it from
        // model.currentPosition.
        currentSlider.setValue(100);
        currentSlider.setMajorTickSpacing(10);
        currentSlider.setPaintLabels(true);
        currentSlider.setPaintTicks(true);
        currentSlider.setBorder(javax.swing.BorderFactory.createEmptyBorder(10,
            10, 10, 10));
        currentSlider.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        currentSlider.setMaximumSize(new Dimension(162, 72));
        currentSlider.setMinimumSize(new Dimension(162, 72));
        currentSlider.setName("");
        currentSlider.setPreferredSize(new Dimension(162, 72));
        currentSlider.addChangeListener(new CurrentSliderHandler(this));
        currentSlider.addMouseListener(new CurrentSliderMouseHandler(this));

        currentReadout.setHorizontalAlignment(SwingConstants.CENTER);
        currentReadout.setText("jLabel90");

        currentTitle.setHorizontalAlignment(SwingConstants.CENTER);
        currentTitle.setText("Load Current:");
        currentTitle.setMaximumSize(new Dimension(162, 16));
        currentTitle.setMinimumSize(new Dimension(162, 16));
        currentTitle.setPreferredSize(new Dimension(162, 16));

        // Placeholder unit. The constructor and updateData set "A" or "mA" from the magnitude of
        // currentMax.
        currentUnit.setText("A");

        frequencyTitle.setHorizontalAlignment(SwingConstants.CENTER);
        frequencyTitle.setText("Switching Frequency:");
        frequencyTitle.setMaximumSize(new Dimension(162, 16));
        frequencyTitle.setMinimumSize(new Dimension(162, 16));
        frequencyTitle.setPreferredSize(new Dimension(162, 16));

        frequencyReadout.setHorizontalAlignment(SwingConstants.CENTER);
        frequencyReadout.setText("jLabel90");

        // Matches the division of frequency by 1000 in the constructor and updateData.
        frequencyUnit.setText("kHz");

        // Horizontally, there are three columns. The first holds graphPanelLeft with topValue1/2
        // and voltageLabel0/1 beneath it. The second, after a 40-pixel gap, holds the 162-wide
        // titles, readouts and sliders. The third holds graphPanelRight with infoLabel0-4 and
        // currentLabel0-4 beneath it. The Close button spans the first two columns, right-aligned
        // with an 82-pixel gap after it.
        GroupLayout groupLayout2 = new GroupLayout(getContentPane());
        getContentPane().setLayout(groupLayout2);
        groupLayout2
				.setHorizontalGroup(
						groupLayout2
								.createParallelGroup(
										GroupLayout.Alignment.LEADING)
								.addGroup(
										GroupLayout.Alignment.TRAILING,
										groupLayout2
												.createSequentialGroup()
												.addGroup(
														groupLayout2
																.createParallelGroup(
																		GroupLayout.Alignment.LEADING)
																.addGroup(
																		GroupLayout.Alignment.TRAILING,
																		groupLayout2
																				.createSequentialGroup()
																				.addGap(0,
																						0,
																						Short.MAX_VALUE)
																				.addComponent(
																						closeButton)
																				.addGap(82,
																						82,
																						82))
																.addGroup(
																		groupLayout2
																				.createSequentialGroup()
																				.addGroup(
																						groupLayout2
																								.createParallelGroup(
																										GroupLayout.Alignment.LEADING)
																								.addComponent(
																										graphPanelLeft,
																										GroupLayout.PREFERRED_SIZE,
																										GroupLayout.DEFAULT_SIZE,
																										GroupLayout.PREFERRED_SIZE)
																								.addGroup(
																										groupLayout2
																												.createSequentialGroup()
																												.addGroup(
																														groupLayout2
																																.createParallelGroup(
																																		GroupLayout.Alignment.LEADING)
																																.addComponent(
																																		topValue1)
																																.addComponent(
																																		topValue2))
																												.addGap(24,
																														24,
																														24)
																												.addGroup(
																														groupLayout2
																																.createParallelGroup(
																																		GroupLayout.Alignment.TRAILING)
																																.addComponent(
																																		voltageLabel0)
																																.addComponent(
																																		voltageLabel1))))
																				.addGroup(
																						groupLayout2
																								.createParallelGroup(
																										GroupLayout.Alignment.LEADING)
																								.addGroup(
																										groupLayout2
																												.createSequentialGroup()
																												.addGap(40,
																														40,
																														40)
																												.addGroup(
																														groupLayout2
																																.createParallelGroup(
																																		GroupLayout.Alignment.TRAILING)
																																.addGroup(
																																		groupLayout2
																																				.createParallelGroup(
																																						GroupLayout.Alignment.LEADING,
																																						false)
																																				.addComponent(
																																						voltageSlider,
																																						GroupLayout.Alignment.TRAILING,
																																						GroupLayout.PREFERRED_SIZE,
																																						0,
																																						Short.MAX_VALUE)
																																				.addComponent(
																																						voltageTitle,
																																						GroupLayout.Alignment.TRAILING,
																																						GroupLayout.DEFAULT_SIZE,
																																						GroupLayout.DEFAULT_SIZE,
																																						Short.MAX_VALUE)
																																				.addGroup(
																																						GroupLayout.Alignment.TRAILING,
																																						groupLayout2
																																								.createSequentialGroup()
																																								.addComponent(
																																										voltageReadout)
																																								.addPreferredGap(
																																										LayoutStyle.ComponentPlacement.RELATED)
																																								.addComponent(
																																										voltageUnit)
																																								.addGap(52,
																																										52,
																																										52)))
																																.addGroup(
																																		groupLayout2
																																				.createParallelGroup(
																																						GroupLayout.Alignment.LEADING,
																																						false)
																																				.addComponent(
																																						currentSlider,
																																						GroupLayout.Alignment.TRAILING,
																																						GroupLayout.PREFERRED_SIZE,
																																						0,
																																						Short.MAX_VALUE)
																																				.addComponent(
																																						currentTitle,
																																						GroupLayout.Alignment.TRAILING,
																																						GroupLayout.DEFAULT_SIZE,
																																						GroupLayout.DEFAULT_SIZE,
																																						Short.MAX_VALUE)
																																				.addGroup(
																																						GroupLayout.Alignment.TRAILING,
																																						groupLayout2
																																								.createSequentialGroup()
																																								.addComponent(
																																										currentReadout)
																																								.addPreferredGap(
																																										LayoutStyle.ComponentPlacement.RELATED)
																																								.addComponent(
																																										currentUnit)
																																								.addGap(52,
																																										52,
																																										52)))
																																.addComponent(
																																		frequencyTitle,
																																		GroupLayout.PREFERRED_SIZE,
																																		162,
																																		GroupLayout.PREFERRED_SIZE)))
																								.addGroup(
																										GroupLayout.Alignment.TRAILING,
																										groupLayout2
																												.createSequentialGroup()
																												.addPreferredGap(
																														LayoutStyle.ComponentPlacement.RELATED)
																												.addComponent(
																														frequencyReadout)
																												.addPreferredGap(
																														LayoutStyle.ComponentPlacement.RELATED)
																												.addComponent(
																														frequencyUnit)
																												.addGap(37,
																														37,
																														37)))
																				.addGap(39,
																						39,
																						39)))
												.addGroup(
														groupLayout2
																.createParallelGroup(
																		GroupLayout.Alignment.LEADING,
																		false)
																.addComponent(
																		graphPanelRight,
																		GroupLayout.PREFERRED_SIZE,
																		GroupLayout.DEFAULT_SIZE,
																		GroupLayout.PREFERRED_SIZE)
																.addGroup(
																		groupLayout2
																				.createSequentialGroup()
																				.addGroup(
																						groupLayout2
																								.createParallelGroup(
																										GroupLayout.Alignment.LEADING)
																								.addComponent(
																										infoLabel0)
																								.addComponent(
																										infoLabel1)
																								.addComponent(
																										infoLabel2)
																								.addComponent(
																										infoLabel3)
																								.addComponent(
																										infoLabel4))
																				.addGap(18,
																						18,
																						18)
																				.addGroup(
																						groupLayout2
																								.createParallelGroup(
																										GroupLayout.Alignment.LEADING,
																										false)
																								.addComponent(
																										currentLabel2)
																								.addComponent(
																										currentLabel3,
																										GroupLayout.DEFAULT_SIZE,
																										90,
																										Short.MAX_VALUE)
																								.addComponent(
																										currentLabel1,
																										GroupLayout.DEFAULT_SIZE,
																										GroupLayout.DEFAULT_SIZE,
																										Short.MAX_VALUE)
																								.addComponent(
																										currentLabel0,
																										GroupLayout.DEFAULT_SIZE,
																										GroupLayout.DEFAULT_SIZE,
																										Short.MAX_VALUE)
																								.addComponent(
																										currentLabel4,
																										GroupLayout.DEFAULT_SIZE,
																										GroupLayout.DEFAULT_SIZE,
																										Short.MAX_VALUE))
																				.addContainerGap(
																						GroupLayout.DEFAULT_SIZE,
																						Short.MAX_VALUE)))));
        // Vertically, both graph panels share the top band with the control column, which stacks
        // the titles, readouts and sliders. The sliders are laid out 50 pixels tall, not their
        // 72-pixel preferred size. Below come the value label rows, with the Close button beside
        // infoLabel4/currentLabel4, then a bottom gap of preferred size 59.
        groupLayout2
				.setVerticalGroup(
						groupLayout2
								.createParallelGroup(
										GroupLayout.Alignment.LEADING)
								.addGroup(
										groupLayout2
												.createSequentialGroup()
												.addGroup(
														groupLayout2
																.createParallelGroup(
																		GroupLayout.Alignment.LEADING,
																		false)
																.addComponent(
																		graphPanelLeft,
																		GroupLayout.PREFERRED_SIZE,
																		GroupLayout.DEFAULT_SIZE,
																		GroupLayout.PREFERRED_SIZE)
																.addComponent(
																		graphPanelRight,
																		GroupLayout.PREFERRED_SIZE,
																		GroupLayout.DEFAULT_SIZE,
																		GroupLayout.PREFERRED_SIZE)
																.addGroup(
																		groupLayout2
																				.createSequentialGroup()
																				.addGap(25,
																						25,
																						25)
																				.addComponent(
																						voltageTitle,
																						GroupLayout.PREFERRED_SIZE,
																						GroupLayout.DEFAULT_SIZE,
																						GroupLayout.PREFERRED_SIZE)
																				.addPreferredGap(
																						LayoutStyle.ComponentPlacement.RELATED)
																				.addGroup(
																						groupLayout2
																								.createParallelGroup(
																										GroupLayout.Alignment.BASELINE)
																								.addComponent(
																										voltageReadout)
																								.addComponent(
																										voltageUnit))
																				.addGap(10,
																						10,
																						10)
																				.addComponent(
																						voltageSlider,
																						GroupLayout.PREFERRED_SIZE,
																						50,
																						GroupLayout.PREFERRED_SIZE)
																				.addPreferredGap(
																						LayoutStyle.ComponentPlacement.RELATED,
																						GroupLayout.DEFAULT_SIZE,
																						Short.MAX_VALUE)
																				.addComponent(
																						currentTitle,
																						GroupLayout.PREFERRED_SIZE,
																						GroupLayout.DEFAULT_SIZE,
																						GroupLayout.PREFERRED_SIZE)
																				.addPreferredGap(
																						LayoutStyle.ComponentPlacement.RELATED)
																				.addGroup(
																						groupLayout2
																								.createParallelGroup(
																										GroupLayout.Alignment.BASELINE)
																								.addComponent(
																										currentReadout)
																								.addComponent(
																										currentUnit))
																				.addGap(10,
																						10,
																						10)
																				.addComponent(
																						currentSlider,
																						GroupLayout.PREFERRED_SIZE,
																						50,
																						GroupLayout.PREFERRED_SIZE)
																				.addGap(18,
																						18,
																						18)
																				.addComponent(
																						frequencyTitle,
																						GroupLayout.PREFERRED_SIZE,
																						GroupLayout.DEFAULT_SIZE,
																						GroupLayout.PREFERRED_SIZE)
																				.addPreferredGap(
																						LayoutStyle.ComponentPlacement.RELATED)
																				.addGroup(
																						groupLayout2
																								.createParallelGroup(
																										GroupLayout.Alignment.BASELINE)
																								.addComponent(
																										frequencyReadout)
																								.addComponent(
																										frequencyUnit))
																				.addPreferredGap(
																						LayoutStyle.ComponentPlacement.RELATED,
																						GroupLayout.DEFAULT_SIZE,
																						Short.MAX_VALUE)))
												.addGroup(
														groupLayout2
																.createParallelGroup(
																		GroupLayout.Alignment.LEADING)
																.addGroup(
																		groupLayout2
																				.createSequentialGroup()
																				.addGroup(
																						groupLayout2
																								.createParallelGroup(
																										GroupLayout.Alignment.TRAILING)
																								.addGroup(
																										groupLayout2
																												.createSequentialGroup()
																												.addComponent(
																														infoLabel0)
																												.addPreferredGap(
																														LayoutStyle.ComponentPlacement.RELATED)
																												.addComponent(
																														infoLabel1)
																												.addPreferredGap(
																														LayoutStyle.ComponentPlacement.RELATED)
																												.addComponent(
																														infoLabel2))
																								.addGroup(
																										groupLayout2
																												.createSequentialGroup()
																												.addComponent(
																														currentLabel0)
																												.addPreferredGap(
																														LayoutStyle.ComponentPlacement.RELATED)
																												.addComponent(
																														currentLabel1)
																												.addPreferredGap(
																														LayoutStyle.ComponentPlacement.RELATED)
																												.addComponent(
																														currentLabel2)))
																				.addPreferredGap(
																						LayoutStyle.ComponentPlacement.RELATED)
																				.addGroup(
																						groupLayout2
																								.createParallelGroup(
																										GroupLayout.Alignment.BASELINE)
																								.addComponent(
																										infoLabel3)
																								.addComponent(
																										currentLabel3))
																				.addGroup(
																						groupLayout2
																								.createParallelGroup(
																										GroupLayout.Alignment.LEADING)
																								.addGroup(
																										groupLayout2
																												.createSequentialGroup()
																												.addGap(0,
																														0,
																														Short.MAX_VALUE)
																												.addComponent(
																														closeButton)) 
																								.addGroup(	
																										groupLayout2
																												.createSequentialGroup()
																												.addPreferredGap(
																														LayoutStyle.ComponentPlacement.RELATED)
																												.addGroup(
																														groupLayout2
																																.createParallelGroup(
																																		GroupLayout.Alignment.BASELINE)
																																.addComponent(
																																		infoLabel4)
																																.addComponent(
																																		currentLabel4))
																												.addGap(0,
																														0,
																														Short.MAX_VALUE))))
																.addGroup(
																		groupLayout2
																				.createSequentialGroup()
																				.addGroup(
																						groupLayout2
																								.createParallelGroup(
																										GroupLayout.Alignment.BASELINE)
																								.addComponent(
																										voltageLabel0)
																								.addComponent(
																										topValue1))
																				.addPreferredGap(
																						LayoutStyle.ComponentPlacement.RELATED)
																				.addGroup(
																						groupLayout2
																								.createParallelGroup(
																										GroupLayout.Alignment.BASELINE)
																								.addComponent(
																										voltageLabel1)
																								.addComponent(
																										topValue2))
																				.addGap(
																						0,
																						0,
																						Short.MAX_VALUE)))
												.addContainerGap(59,
														Short.MAX_VALUE)));

        // Sizes the frame to the layout's preferred size and makes it displayable. The constructor
        // relies on this when it reads graphPanelLeft.getSize().
        pack();
    }
    
}
