/*
 * Builds a modal dialog whose HTML label is wrapped to a fixed 400-pixel width and sized to the
 * wrapped text's height, with an OK button beneath it. OK or the title bar's close control
 * disposes of the dialog; pack then fits the window to the label and button.
 */
package com.ti.switchingpowersupplydesign.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.plaf.basic.BasicHTML;
import javax.swing.text.View;

/**
 * Modal dialog titled "Info" that shows an HTML text, wrapped at a readable width, and an OK
 * button that closes it.
 */
public final class InfoDialog extends JDialog {

    private static final int TEXT_WIDTH = 400;

    public InfoDialog(Frame owner, String text) {
        // Modal, so setVisible(true) blocks the caller until the dialog is closed.
        super(owner, "Info", true);
        JLabel textLabel = new JLabel(text);
        // Laying the label's HTML view out at the text width gives the height of the wrapped text.
        View view = (View) textLabel.getClientProperty(BasicHTML.propertyKey);
        // A height of 0 leaves the HTML view to work out the height itself; the text must be HTML,
        // or the label has no such view to read.
        view.setSize(TEXT_WIDTH, 0);
        textLabel.setPreferredSize(new Dimension(TEXT_WIDTH,
            (int) Math.ceil(view.getPreferredSpan(View.Y_AXIS))));
        JButton okButton = new JButton("OK");
        okButton.addActionListener(new InfoOkListener(this));
        JPanel buttonPanel = new JPanel();
        buttonPanel.add(okButton);
        JPanel contentPanel = new JPanel(new BorderLayout());
        contentPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
        contentPanel.add(textLabel, BorderLayout.CENTER);
        contentPanel.add(buttonPanel, BorderLayout.SOUTH);
        setContentPane(contentPanel);
        // Closing from the title bar disposes of the dialog just as OK does.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        pack();
    }
}
