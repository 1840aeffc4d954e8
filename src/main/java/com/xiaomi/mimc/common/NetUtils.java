/*
 * Network helpers that test whether the device has a usable IPv6 route and whether a string is a
 * valid IPv6 address. isSupportIpV6Stack connects a UDP socket to a fixed IPv6 address and reads
 * the local address the system picked. It accepts that address only if the validator passes it and
 * it is not link-local. The validator scans the string once, counting colons and periods and
 * collecting the current group. It hands dotted IPv4 groups and hex digits to the two private
 * helpers.
 */
package com.xiaomi.mimc.common;

import com.xiaomi.mimc.logger.MIMCLog;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;

/**
 * 网络工具类
 */
public class NetUtils {
    private static final String TAG = "NetUtils";

    /**
     * 探测是否支持IPV6协议栈
     *
     * @return true if support ipv6 ，false if not support
     */
    public static boolean isSupportIpV6Stack() {
        // Kept outside the try block so the finally clause can close the socket whenever it was
        // created.
        DatagramSocket udpSocket = null;
        try {
            udpSocket = new DatagramSocket();
            // Connecting a UDP socket sends no packet; it only makes the system choose a route and
            // a local address. If no IPv6 route exists, a SocketException leads to false.
            udpSocket.connect(new InetSocketAddress("2409:8c00:6c21::7", 5566));
            InetAddress inetAddress = udpSocket.getLocalAddress();
            if (inetAddress != null) {
                // Upper-cased so that the FE80 prefix check matches any case. Link-local FE80
                // addresses do not count as a routable IPv6 stack.
                String ip = inetAddress.getHostAddress().toUpperCase();
                if (isValidIpV6Address(ip) && !ip.startsWith("FE80"))
                    return true;
            }
        } catch (SocketException e) {
            MIMCLog.e(TAG, "isSupportIpV6Stack exception:", e);
        } finally {
            if (udpSocket != null) {
                udpSocket.close();
            }
        }
        return false;
    }

    /**
     * 判断是否是ipv6
     *
     * @return true if valid,false if not valid
     */
    public static boolean isValidIpV6Address(String ipv6) {
        // Keeps the full length, because totallen is cut down by the bracket and scope handling.
        int addrlen = ipv6.length();
        StringBuilder word = new StringBuilder();
        int totallen = ipv6.length();
        if (totallen < 2)
            return false;
        int start = 0;
        // If begin char is '[', and end char is ']', skip the brackets
        if(ipv6.charAt(0) == '['){
            if(ipv6.charAt(totallen - 1) != ']'){
                return false;
            }
            // For "[::1]", start becomes 1 and totallen becomes 4, so only "::1" is scanned.
            totallen -= 1;
            start += 1;
        }
        // if contains scope_id, ignore this part
        int scopeInt = ipv6.indexOf('%', start);
        if (scopeInt >= 0){
            totallen = scopeInt;
        }
        int periodCount = 0;
        char prevChar = '\0';
        int colonCount = 0;
        boolean doubleColon = false;
        for (int i = start; i < totallen; i++) {
            char c = ipv6.charAt(i);
            if (c == ':') {
                // A leading colon is accepted only as the start of "::".
                if (i == start && (ipv6.length() <= i || ipv6.charAt(i + 1) != ':')) {
                    //must begin with ::
                    return false;
                }
                // At most 7 colons are allowed, which means 8 groups.
                if (++colonCount > 7) {
                    return false;
                }
                // Once a dotted IPv4 part has begun, no further colon may follow.
                if (periodCount > 0) {
                    return false;
                }
                // only one "::" is allowed
                if (prevChar == ':') {
                    if (doubleColon) {
                        return false;
                    }
                    doubleColon = true;
                }
                word.delete(0, word.length());
            } else if (c == '.') {  // case for the last 32-bits is in IPV4 format
                if(++periodCount > 3){
                    return false;
                }
                // Each dotted piece is checked as a decimal 0–255 word as soon as its period is
                // reached.
                if(!isValidIp4Word(word.toString())){
                    return false;
                }
                // An embedded IPv4 tail needs exactly 6 colons before it, unless "::" compressed
                // some groups.
                if(colonCount != 6 && !doubleColon){
                    return false;
                }
                if(colonCount == 7 && ipv6.charAt(start) != ':' && ipv6.charAt(start + 1) != ':'){
                    return false;
                }
                word.delete(0, word.length());
            } else {
                // The length is checked before appending, so a fifth hex digit in one group is
                // rejected.
                if(word.length() > 3){
                    return false;
                }
                if(!isValidHexChar(c)){
                    return false;
                }
                word.append(c);
            }
            prevChar = c;
        }

        // check the last group of IPV6
        if(periodCount > 0){
            if(periodCount != 3 || !isValidIp4Word(word.toString()) || colonCount >= 7){
                return false;
            }
        }else if(colonCount != 7 && !doubleColon){
            return false;
        }else if(word.length() == 0 && ipv6.charAt(addrlen -1 -start) == ':' && ipv6.charAt(addrlen - 2 -start) != ':'){
            return false;
        }

        return true;
    }

    /**
     * Accepts 1 to 3 decimal digits with a value of at most 255. "01" is accepted, while "256" and
     * "" are rejected.
     */
    private static boolean isValidIp4Word(final String word) {
        boolean ret = false;
        if(1 <= word.length() && word.length() <= 3){
            for(int i = 0;i < word.length(); i++){
                final char c = word.charAt(i);
                if (!(c >= '0' && c <= '9')) return false;
            }
            ret = Integer.parseInt(word) <= 255;
        }
        return ret;
    }

    /**
     * Accepts the digits 0–9 and the letters A–F in either case.
     */
    private static boolean isValidHexChar(final char c) {
        return (c >= '0' && c <= '9') || (c >= 'A' && c <= 'F') || (c >= 'a' && c <= 'f');
    }
}
