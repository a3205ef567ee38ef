/*
 * Pins down the edges of the static checks in ValidatorTool and of the range check in the
 * PortTextFieldVerifier constructor, with JUnit assertions only and no text fields. Values sit on
 * both sides of each boundary, so changing a pattern in RegexTool or a port limit shows up here.
 */
package com.gv.card.service.features.verifier;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.gv.card.service.features.verifier.textfieldverifier.PortTextFieldVerifier;

import org.junit.Test;

/**
 * The rules the checks rest on: the patterns, the netmask bits, the port range
 * and null.
 */
public class ValidatorRulesTest {

    @Test
    public void ipv4PatternTakesOnlyFourDecimalOctets() {
        // Each address is also the assertion message, so a failure names it.
        for (String ip : new String[] { "10.0.0.1", "0.0.0.0", "255.255.255.0" }) {
            assertTrue(ip, ValidatorTool.validateIPv4(ip));
        }
        // 256 matches no octet alternative, three or five octets miss the count of four, and 01
        // fails because a two-digit octet must start with 1-9.
        for (String ip : new String[] { "256.1.1.1", "1.2.3", "1.2.3.4.5", "01.2.3.4", "a.b.c.d", "" }) {
            assertFalse(ip, ValidatorTool.validateIPv4(ip));
        }
    }

    @Test
    public void igmpV3RefusesMulticastAndBroadcast() {
        assertFalse(ValidatorTool.validateIgmpV3IP("224.0.0.1"));
        assertFalse(ValidatorTool.validateIgmpV3IP("239.255.255.1"));
        assertFalse(ValidatorTool.validateIgmpV3IP("192.168.1.255"));
        assertTrue(ValidatorTool.validateIgmpV3IP("223.255.255.1"));
        assertTrue(ValidatorTool.validateIgmpV3IP("240.0.0.1"));
    }

    @Test
    public void streamAddressRefusesOnlyBroadcast() {
        assertFalse(ValidatorTool.validateStreamAddressIP("255.255.255.255"));
        assertFalse(ValidatorTool.validateStreamAddressIP("192.168.1.255"));
        assertTrue(ValidatorTool.validateStreamAddressIP("192.168.1.25"));
        assertFalse(ValidatorTool.validateStreamAddressIP("192.168.1"));
    }

    @Test
    public void laneIPFirstOctetIsOneTo223() {
        // The first octet is 22[0-3], 2[01]\d, 1\d\d or [1-9]\d?, so 0 and 01 fail and 223 is the
        // top.
        assertTrue(ValidatorTool.validateLaneIP("1.0.0.0"));
        assertTrue(ValidatorTool.validateLaneIP("223.255.255.255"));
        for (String ip : new String[] { "0.1.1.1", "224.0.0.1", "01.1.1.1", "1.1.1.256" }) {
            assertFalse(ip, ValidatorTool.validateLaneIP(ip));
        }
    }

    @Test
    public void netmaskHasNoOneBitAfterAZeroBit() {
        assertTrue(ValidatorTool.checkNetmask("255.255.255.252"));
        assertFalse(ValidatorTool.checkNetmask("255.255.255.22"));
        assertFalse(ValidatorTool.checkNetmask("255.1.0.0"));
        assertFalse(ValidatorTool.checkNetmask("254.0.0.0"));
        assertFalse(ValidatorTool.validateSubnetMaskIP("255.255.255.256"));
    }

    @Test
    public void portRangeIsInclusiveAndItsArgumentsChecked() {
        // Both bounds are inclusive; without bounds 65536 fails.
        assertTrue(ValidatorTool.validatePort("1024", 1024, 9000));
        assertTrue(ValidatorTool.validatePort("9000", 1024, 9000));
        assertFalse(ValidatorTool.validatePort("1023", 1024, 9000));
        assertFalse(ValidatorTool.validatePort("9001", 1024, 9000));
        assertFalse(ValidatorTool.validatePort("65536"));
        assertFalse(ValidatorTool.validatePort("-1"));
        assertFalse(ValidatorTool.validatePort("port"));
        // A bad range gives false, not an exception: min above max, negative min, or max above
        // 65535.
        assertFalse(ValidatorTool.validatePort("5", 10, 1));
        assertFalse(ValidatorTool.validatePort("5", -1, 10));
        assertFalse(ValidatorTool.validatePort("5", 0, 65536));
    }

    @Test
    public void portVerifierRefusesAnIllegalRange() {
        // The constructor throws for the same three ranges; the parent is null because only the
        // range is under test.
        assertThrows(IllegalArgumentException.class, () -> new PortTextFieldVerifier(10, 1, null));
        assertThrows(IllegalArgumentException.class, () -> new PortTextFieldVerifier(-1, 100, null));
        assertThrows(IllegalArgumentException.class, () -> new PortTextFieldVerifier(0, 70000, null));
    }

    @Test
    public void nullIsRefused() {
        // Each static check returns false on null instead of throwing.
        assertFalse(ValidatorTool.validateIPv4(null));
        assertFalse(ValidatorTool.validateIgmpV3IP(null));
        assertFalse(ValidatorTool.validateLaneIP(null));
        assertFalse(ValidatorTool.validatePort(null));
        assertFalse(ValidatorTool.validateStreamAddressIP(null));
        assertFalse(ValidatorTool.validateSubnetMaskIP(null));
        assertFalse(ValidatorTool.checkNetmask(null));
    }

}
