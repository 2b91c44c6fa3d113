/*
 * Draws one series as a polyline inside fixed pixel margins, scaling both axes to the data's own
 * range on every repaint. The constructor fixes colors and titles; setPoints and setUnit swap the
 * data or y unit and repaint. paintComponent finds the bounds, pads the y range, draws the
 * heading, axes and five tick intervals with labels, then maps each point to pixels.
 */
package com.ti.switchingpowersupplydesign.gui;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Point2D;
import java.text.DecimalFormat;

import javax.swing.JPanel;

/**
 * Line graph of one series of points on a white ground: the title with the y unit on top, axes
 * with numbered ticks, and the x title with its unit below. The points are scaled to fill the
 * panel.
 */
public final class GraphPanel extends JPanel {

    /**
     * Pixel gaps between the panel edge and the plot area; LEFT leaves room for right-aligned y
     * labels, BOTTOM for the x labels and the x title.
     */
    private static final int LEFT = 60;
    private static final int RIGHT = 20;
    private static final int TOP = 30;
    private static final int BOTTOM = 45;
    /**
     * Intervals per axis, so each axis gets TICKS + 1 labels, from the minimum to the maximum.
     */
    private static final int TICKS = 5;

    /**
     * Only the reference is stored, so later changes to the array show on the next repaint;
     * paintComponent reads points[0], so it needs at least one point.
     */
    private Point2D.Double[] points;
    private final Color color;
    private final String xTitle;
    private final String title;
    private final String xUnit;
    /** The y unit in brackets, such as "[ mV]". */
    private String yUnit;
    /** Factor from the x values to the numbers on the x axis, such as 1e6 from s to μs. */
    private final double timeScale;

    public GraphPanel(Point2D.Double[] points, Color color, String xTitle, String title,
        String xUnit, String yUnit, double timeScale)
    {
        this.points = points;
        this.color = color;
        this.xTitle = xTitle;
        this.title = title;
        this.xUnit = xUnit;
        this.yUnit = yUnit;
        this.timeScale = timeScale;
        setBackground(Color.WHITE);
    }

    /**
     * Swaps in a new series; the axes rescale to it when the repaint runs.
     */
    public void setPoints(Point2D.Double[] points) {
        this.points = points;
        repaint();
    }

    /**
     * Takes the bare unit, such as " mV", and shows it in brackets.
     */
    public void setUnit(String unit) {
        yUnit = "[" + unit + "]";
        repaint();
    }

    @Override
    protected void paintComponent(Graphics graphics) {
        super.paintComponent(graphics);
        Graphics2D g2d = (Graphics2D) graphics;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        double xMin = points[0].x;
        double xMax = points[0].x;
        double yMin = points[0].y;
        double yMax = points[0].y;
        for (Point2D.Double point : points) {
            xMin = Math.min(xMin, point.x);
            xMax = Math.max(xMax, point.x);
            yMin = Math.min(yMin, point.y);
            yMax = Math.max(yMax, point.y);
        }
        // A tenth of the span above and below keeps the line off the frame; a flat line gets a
        // span of 1.
        double margin = yMax > yMin ? (yMax - yMin) / 10.0 : 0.5;
        yMin -= margin;
        yMax += margin;
        // The values are in base units; a milli unit shows them times 1000, as the readouts do.
        double yFactor = yUnit.startsWith("[ m") ? 1000.0 : 1.0;
        // For a 400 by 300 panel this gives a plot area 320 wide and 225 high, with its bottom
        // edge at y = 255.
        int width = getWidth() - LEFT - RIGHT;
        int height = getHeight() - TOP - BOTTOM;
        int bottom = TOP + height;

        FontMetrics metrics = g2d.getFontMetrics();
        DecimalFormat format = new DecimalFormat("#0.00");
        g2d.setColor(Color.BLACK);
        String heading = title + " " + yUnit;
        g2d.drawString(heading, (getWidth() - metrics.stringWidth(heading)) / 2, TOP - 12);
        g2d.drawLine(LEFT, TOP, LEFT, bottom);
        g2d.drawLine(LEFT, bottom, LEFT + width, bottom);
        // Each pass draws one x tick with its label and one y tick with its label at the same
        // fraction i / TICKS along its axis.
        for (int i = 0; i <= TICKS; i++) {
            int x = LEFT + width * i / TICKS;
            // For example, with x from 0 to 2e-6 and timeScale 1e6, tick i = 1 reads (0 + 2e-6 * 1
            // / 5) * 1e6 = 0.40.
            String xText = format.format((xMin + (xMax - xMin) * i / TICKS) * timeScale);
            g2d.drawLine(x, bottom, x, bottom + 4);
            g2d.drawString(xText, x - metrics.stringWidth(xText) / 2,
                bottom + 6 + metrics.getAscent());
            int y = bottom - height * i / TICKS;
            String yText = format.format((yMin + (yMax - yMin) * i / TICKS) * yFactor);
            g2d.drawLine(LEFT - 4, y, LEFT, y);
            // The label's right edge ends 8 pixels left of the axis, and half the ascent added to
            // y centres it vertically on the tick.
            g2d.drawString(yText, LEFT - 8 - metrics.stringWidth(yText),
                y + metrics.getAscent() / 2);
        }
        String xText = xTitle + xUnit;
        g2d.drawString(xText, LEFT + (width - metrics.stringWidth(xText)) / 2, getHeight() - 6);

        int[] xs = new int[points.length];
        int[] ys = new int[points.length];
        for (int i = 0; i < points.length; i++) {
            xs[i] = LEFT + (int) Math.round((points[i].x - xMin) / (xMax - xMin) * width);
            // The y fraction is subtracted from bottom because screen y grows downward, so the
            // largest value lands at TOP.
            ys[i] = bottom - (int) Math.round((points[i].y - yMin) / (yMax - yMin) * height);
        }
        g2d.setColor(color);
        g2d.drawPolyline(xs, ys, points.length);
    }
}
