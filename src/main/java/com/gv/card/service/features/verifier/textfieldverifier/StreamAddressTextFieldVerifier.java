/*
 * Accepts a text field value as a stream address when it matches the IPv4 pattern and not the
 * broadcast pattern, via ValidatorTool.validateStreamAddressIP, so unlike the IGMPv3 check,
 * multicast addresses pass. On failure an error dialog names the rejected text.
 */
package com.gv.card.service.features.verifier.textfieldverifier;

import com.gv.card.service.features.verifier.ValidatorTool;

import java.awt.Component;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.apache.log4j.Logger;

public class StreamAddressTextFieldVerifier extends InputVerifier {

    final static Logger log = Logger.getLogger(StreamAddressTextFieldVerifier.class);
    
    private Component parentComponent = null;

    public StreamAddressTextFieldVerifier(Component parent) {
        parentComponent = parent;
    }
    
    public StreamAddressTextFieldVerifier() {
       this(null);
    }

    /**
     * Null yields false.
     */
    public static boolean validate(String ipaddress) {
        return ValidatorTool.validateStreamAddressIP(ipaddress);
    }
    
    /**
     * The textfield is passed in.
     */
    public boolean verify(JComponent input) {
        String ipaddress = ((JTextField) input).getText();
        boolean isValid = validate(ipaddress);

        // Returning false after the dialog lets Swing keep focus on the field until the value is
        // corrected.
        if (!isValid) {
            JOptionPane
                    .showMessageDialog(parentComponent, "The IP address [" + ipaddress + "] is not valid.",
                            "Error", JOptionPane.ERROR_MESSAGE);
        }
        
        return isValid;
    }

}
