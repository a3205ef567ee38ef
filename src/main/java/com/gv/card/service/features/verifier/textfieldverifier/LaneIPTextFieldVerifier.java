/*
 * Accepts only text that matches RegexTool's lane IP pattern, through
 * ValidatorTool.validateLaneIP, and reports a rejection in an error dialog that states the
 * accepted octet ranges.
 */
package com.gv.card.service.features.verifier.textfieldverifier;

import com.gv.card.service.features.verifier.ValidatorTool;

import java.awt.Component;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.apache.log4j.Logger;

public class LaneIPTextFieldVerifier extends InputVerifier {

    final static Logger log = Logger.getLogger(LaneIPTextFieldVerifier.class);
    
    private Component parentComponent = null;

    public LaneIPTextFieldVerifier(Component parent) {
        parentComponent = parent;
    }
    
    public LaneIPTextFieldVerifier() {
       this(null);
    }
    
    /**
     * Null input returns false rather than throwing.
     */
    public static boolean validate(String ipaddress) {
        return ValidatorTool.validateLaneIP(ipaddress);
    }
    
    /**
     * The textfield is passed in.
     */
    public boolean verify(JComponent input) {
        // The input must be a JTextField, or the cast throws ClassCastException.
        String ipaddress = ((JTextField) input).getText();
        boolean isValid = validate(ipaddress);

        if (!isValid) {
            // The ranges in this message, such as 1 to 223 for the first octet, are fixed text and
            // are not read from the pattern.
            JOptionPane
                    .showMessageDialog(parentComponent, "The Lane IP address " + ipaddress + " is not valid.\n Valid IP: [1-223] . [0-255] . [0-255] . [0-255]",
                            "Error", JOptionPane.ERROR_MESSAGE);
        }
        
        return isValid;
    }

}
