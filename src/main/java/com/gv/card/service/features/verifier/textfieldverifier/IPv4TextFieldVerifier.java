/*
 * Checks that a Swing text field holds an IPv4 address by delegating to
 * ValidatorTool.validateIPv4, and shows an error dialog over the parent component when the text
 * fails.
 */
package com.gv.card.service.features.verifier.textfieldverifier;

import com.gv.card.service.features.verifier.ValidatorTool;

import java.awt.Component;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.apache.log4j.Logger;

/**
 * <p>
 * Validate IP address like: 101.1.1.25
 * </p>
 */
public class IPv4TextFieldVerifier extends InputVerifier {

    final static Logger log = Logger.getLogger(IPv4TextFieldVerifier.class);
    
    /**
     * Owner of the error dialog; when it is null, JOptionPane places the dialog over a default
     * frame.
     */
    private Component parentComponent = null;

    public IPv4TextFieldVerifier(Component parent) {
        parentComponent = parent;
    }
    
    public IPv4TextFieldVerifier() {
       this(null);
    }
    
    /**
     * True when the string is an IPv4 address
     */
    public static boolean validate(String ipaddress) {
        return ValidatorTool.validateIPv4(ipaddress);
    }
    
    
    /**
     * The textfield is passed in.
     */
    public boolean verify(JComponent input) {
        // The cast means this verifier works only on JTextField inputs; any other component throws
        // ClassCastException.
        String ipaddress = ((JTextField) input).getText();
        boolean isValid = validate(ipaddress);

        // Returning false below makes Swing keep focus in the field, so the dialog tells the user
        // why focus stays.
        if (!isValid) {
            JOptionPane
                    .showMessageDialog(parentComponent, "The IP address [" + ipaddress + "] is not valid.",
                            "Error", JOptionPane.ERROR_MESSAGE);
        }
        
        return isValid;
    }

}
