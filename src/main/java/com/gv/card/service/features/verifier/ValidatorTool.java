package com.gv.card.service.features.verifier;

import java.net.Inet4Address;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.util.regex.Matcher;

import org.apache.log4j.Logger;

/**
 * Static checks for strings typed into text fields. Every check returns false for a null string
 * instead of throwing.
 */
public class ValidatorTool {

    public static final int DEFAULT_START_PORT = 0;
    public static final int DEFAULT_END_PORT = 65535;
    public static final int MULTICAST_FIRST_OCTET_START_RANGE = 224;
    public static final int MULTICAST_FIRST_OCTET_END_RANGE = 239;

    static Logger log = Logger.getLogger(ValidatorTool.class);

    /**
     * 
     * @param address
     *            string IP address
     * @return true when the string is an IPv4 address that is neither
     *         multicast nor broadcast
     */
    public static boolean validateIgmpV3IP(final String address) {
        if (address == null) {
            return false;
        }

        Matcher matcher;

        matcher = RegexTool.IPV4_REGEX_PATTERN.matcher(address);
        boolean isIP = matcher.matches();

        // The multicast and broadcast patterns run even when the string is not IPv4, but only the
        // combined result is used.
        matcher = RegexTool.MULTICAST_IP_REGEX_PATTERN.matcher(address);
        boolean isMulticast = matcher.matches();

        matcher = RegexTool.IP_BROADCAST_REGEX_PATTERN.matcher(address);
        boolean isBroadcast = matcher.matches();

        return isIP && !isMulticast && !isBroadcast;
    }

    /**
     * Validate the whole address
     * 
     * @param address
     *            string IP address
     * @return true when the string is an IPv4 address
     */
    public static boolean validateIPv4(final String address) {
        if (address == null) {
            return false;
        }

        Matcher matcher = RegexTool.IPV4_REGEX_PATTERN.matcher(address);
        return matcher.matches();
    }

    /**
     * For example: 125.0.0.1
     * 
     * @param laneIP
     *            string LAN IP address
     * @return true when the string is a Lane IP address
     */
    public static boolean validateLaneIP(final String laneIP) {
        if (laneIP == null) {
            return false;
        }

        Matcher matcher = RegexTool.LANE_IP_REGEX_PATTERN.matcher(laneIP);
        return matcher.matches();
    }

    private static boolean validPortArguments(final String port, final int startPortNumber,
            final int endPortNumber) {
        if (port == null) {
            return false;
        }

        // The range arguments are checked before parsing, so an out-of-range or inverted window
        // yields false instead of an exception.
        if ((startPortNumber < 0) || (startPortNumber > DEFAULT_END_PORT)) {
            return false;
        }

        if ((endPortNumber < 0) || (endPortNumber > DEFAULT_END_PORT)) {
            return false;
        }

        if (startPortNumber > endPortNumber) {
            return false;
        }

        return true;
    }

    /**
     * Validate whether the port is given value and within the range
     * 
     * @param port
     *            Given port
     * @param startPortNumber
     *            Start port number of the valid range
     * @param endPortNumber
     *            End port number of the valid range
     * @return true when port is within the range otherwise false
     */
    public static boolean validatePort(final String port, final int startPortNumber,
            final int endPortNumber) {
        boolean isValid = false;

        if (validPortArguments(port, startPortNumber, endPortNumber)) {
            try {
                // Integer.parseInt accepts a leading sign, so "+80" counts as 80. An empty string,
                // trailing spaces or a value beyond int range throws and ends up false.
                int value = Integer.parseInt(port);
                isValid = value >= startPortNumber && value <= endPortNumber;
            }
            catch (NumberFormatException e) {
                isValid = false;
            }
        }

        return isValid;
    }

    /*
     * Validate whether the port is in the range between 0 and 65535, inclusive
     * 
     * @param port Given port number
     * 
     * @return true when port is within the range otherwise false
     * 
     * @see ValidatorTool#validatePort(String, int, int)
     */
    public static boolean validatePort(final String port) {
        // Checks against the full window of 0 to 65535.
        return validatePort(port, DEFAULT_START_PORT, DEFAULT_END_PORT);
    }

    /**
     * 
     * @param address
     *            Stream address IP
     * @return true when the string is an IP address for stream
     */
    public static boolean validateStreamAddressIP(final String address) {
        if (address == null) {
            return false;
        }

        Matcher matcher;

        matcher = RegexTool.IPV4_REGEX_PATTERN.matcher(address);
        boolean isIP = matcher.matches();

        matcher = RegexTool.IP_BROADCAST_REGEX_PATTERN.matcher(address);
        boolean isBroadcast = matcher.matches();

        // To be a stream address, it should be IP and not broadcast
        return isIP && !isBroadcast;
    }

    /**
     * 
     * @param address
     *            Subnet mask IP
     * @return true when the string is an IP address for subnet mask
     */
    public static boolean validateSubnetMaskIP(final String address) {
        if (address == null) {
            return false;
        }

        boolean isIP = false;
        boolean isNetmask = false;

        // Check IP format
        Matcher matcher = RegexTool.IPV4_REGEX_PATTERN.matcher(address);
        isIP = matcher.matches();

        // Is Netmask: First octet should be 255
        if (isIP) {
            // checkNetmask is reached here only for strings already in dotted IPv4 form.
            isNetmask = checkNetmask(address);
        }

        // Is IP and Netmask
        return isIP && isNetmask;
    }

    /**
     * Check for valid netmask.
     * <p>
     * Valid netmasks:
     * 
     * <pre>
     *  255.0.0.0
     *  255.255.0.0
     *  255.255.255.0
     *  255.255.255.252
     * </pre>
     * 
     * Invalid netmasks:
     * 
     * <pre>
     *  255.1.0.0
     *  255.255.255.22
     * </pre>
     * 
     * It is based on the theory of all bits after zero bit should be zero
     * 
     * @param address
     *            IP netmask
     * @return true when the order of bits after zero bit are
     *         made of zeros otherwise return false.
     */
    public static boolean checkNetmask(final String address) {
        byte[] splitBytes;
        try {
            // A literal address is parsed without a lookup. Any other string is resolved as a host
            // name and may come back as a 16-byte IPv6 address.
            splitBytes = Inet4Address.getByName(address).getAddress();
        }
        catch (UnknownHostException e) {
            log.error("[checkNetmask]", e);
            return false;
        }

        // Length of bytes of IP address should be 4
        if (splitBytes.length != 4) {
            // Rejects the 16-byte result that a host name can resolve to.
            return false;
        }

        // First byte of Netmask should be 255
        if (splitBytes[0] != (byte) 0xff) {
            return false;
        }

        int intIP = ByteBuffer.wrap(splitBytes).getInt();

        // Check bits from least-significant side (right) to the most one;
        // once a one bit is seen, no zero bit may follow
        int bitMask = 0x00000001;
        boolean foundBitOne = false;
        for (int i = 0; i < 32; i++) {
            if ((intIP & (bitMask << i)) != 0) {
                foundBitOne = true;
            }
            else if (foundBitOne) {
                return false;
            }
        }

        return true;
    }

} // The End Of ValidatorTool class
