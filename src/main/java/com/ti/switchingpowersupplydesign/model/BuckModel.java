/*
 * Turns the slider positions into an input voltage and a load current, then derives the duty
 * cycle, the inductor ripple and point arrays covering two switching periods. The constructor runs
 * compute once, so showGraph has arrays before any window exists. recalculate reruns it and pushes
 * the arrays and readout strings to every window in the inherited graphs table. Each compute
 * allocates fresh arrays, so arrays already handed to a window are never changed afterwards.
 */
package com.ti.switchingpowersupplydesign.model;

import com.ti.switchingpowersupplydesign.graph.GraphOwner;
import com.ti.switchingpowersupplydesign.gui.GraphFrame;

import java.awt.geom.Point2D;

/**
 * Synchronous buck converter in continuous conduction. Its graph window shows the inductor's
 * voltage and current over two switching periods.
 */
public final class BuckModel extends SupplyModel {

    /** Points a switching period: seven on the on-time, six on the off-time. */
    private static final int PERIOD_POINTS = 13;

    private final double vinMin;
    private final double vinMax;
    private final double vout;
    private final double ioutMin;
    private final double ioutMax;
    private final double frequency;
    private final double inductance;

    /**
     * Operating point and results of the last compute; showGraph and the value methods read these.
     */
    private double vin;
    private double iout;
    private double ripple;
    private Point2D.Double[] voltagePoints;
    private Point2D.Double[] currentPoints;

    /**
     * Input voltage range in V, output voltage in V, load current range in A, switching
     * frequency in Hz and inductance in H.
     */
    public BuckModel(double vinMin, double vinMax, double vout, double ioutMin, double ioutMax,
        double frequency, double inductance)
    {
        this.vinMin = vinMin;
        this.vinMax = vinMax;
        this.vout = vout;
        this.ioutMin = ioutMin;
        this.ioutMax = ioutMax;
        this.frequency = frequency;
        this.inductance = inductance;
        compute();
    }

    /**
     * Computes the input voltage and load current at the slider positions, the ripple current
     * and the graph points.
     */
    private void compute() {
        // Linear map from position 0 to 100: position 50 with a 9 to 15 V range gives 9 + 0.5 × 6
        // = 12 V. Positions are not clamped here.
        vin = vinMin + voltagePosition / 100.0 * (vinMax - vinMin);
        iout = ioutMin + currentPosition / 100.0 * (ioutMax - ioutMin);
        // Ideal continuous-conduction duty cycle, so 3.3 V out of 12 V gives 0.275.
        double duty = vout / vin;
        double period = 1.0 / frequency;
        // Peak-to-peak ripple from V = L di/dt over the on-time, for example (12 − 3.3) × 0.275 ×
        // 2 µs / 4.7 µH ≈ 1.02 A at 500 kHz.
        ripple = (vin - vout) * duty * period / inductance;
        // The average current sits midway in the triangle. Nothing clamps it, so at light load it
        // goes below zero: 0.2 − 1.02/2 ≈ −0.31 A.
        double valley = iout - ripple / 2.0;
        voltagePoints = new Point2D.Double[2 * PERIOD_POINTS];
        currentPoints = new Point2D.Double[2 * PERIOD_POINTS];
        for (int k = 0; k < 2; k++) {
            int first = k * PERIOD_POINTS;
            // Seven on-time points run from the start of period k to duty × period, with the
            // current rising linearly from valley to peak at j = 6.
            for (int j = 0; j <= 6; j++) {
                double t = k * period + duty * period * j / 6.0;
                voltagePoints[first + j] = new Point2D.Double(t, vin - vout);
                currentPoints[first + j] = new Point2D.Double(t, valley + ripple * j / 6.0);
            }
            // Six off-time points. j = 0 repeats the instant of the last on-time point, which
            // draws the vertical voltage edge and starts the current's fall from the peak. j = 5
            // ends at (k + 1) × period, a time that period k + 1 repeats.
            for (int j = 0; j <= 5; j++) {
                double t = k * period + duty * period + (1.0 - duty) * period * j / 5.0;
                voltagePoints[first + 7 + j] = new Point2D.Double(t, -vout);
                currentPoints[first + 7 + j] = new Point2D.Double(t, valley + ripple - ripple * j / 5.0);
            }
        }
    }

    /** On-time and off-time inductor voltage. */
    private String[] voltageValues() {
        return new String[] {Double.toString(vin - vout), Double.toString(-vout)};
    }

    /** Peak, valley, ripple, RMS and average inductor current. */
    private String[] currentValues() {
        // The order must match the current labels built in showGraph. The RMS is that of a
        // triangle of height ripple on top of iout: sqrt(2² + 1.02²/12) ≈ 2.02 A.
        return new String[] {Double.toString(iout + ripple / 2.0),
            Double.toString(iout - ripple / 2.0), Double.toString(ripple),
            Double.toString(Math.sqrt(iout * iout + ripple * ripple / 12.0)), Double.toString(iout)};
    }

    @Override
    public void recalculate() {
        compute();
        String[] voltages = voltageValues();
        String[] currents = currentValues();
        // Every owner's window gets the same data, so a slider moved in one window changes all of
        // them.
        for (GraphFrame frame : graphs.values()) {
            frame.setGraphData(voltagePoints, currentPoints);
            frame.updateData(voltages, currents, vinMin, (vinMin + vinMax) / 2.0,
                vinMax, ioutMin, (ioutMin + ioutMax) / 2.0, ioutMax, frequency);
        }
    }

    @Override
    public void showGraph(GraphOwner owner) {
        GraphFrame frame = graphs.get(owner);
        if (frame == null) {
            frame = new GraphFrame(this, owner, voltagePoints, currentPoints, "Inductor Voltage",
                "Inductor Current", new String[] {"On-Time Voltage:", "Off-Time Voltage:"},
                new String[] {"Peak Current:", "Valley Current:", "Ripple Current:", "RMS Current:",
                    "Average Current:"},
                voltageValues(), currentValues(), "Synchronous Buck Converter: Inductor", 1e6,
                vinMin, (vinMin + vinMax) / 2.0, vinMax, ioutMin, (ioutMin + ioutMax) / 2.0, ioutMax,
                frequency);
            graphs.put(owner, frame);
        }
        frame.setVisible(true);
        frame.toFront();
    }
}
