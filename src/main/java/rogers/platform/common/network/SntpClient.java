package rogers.platform.common.network;

import android.os.SystemClock;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class SntpClient
{
    /** Reads an unsigned 32-bit big-endian value. */
    public static long readTimestamp(int offset, byte[] buffer) {
        // Bytes FF FF FF FF give 4294967295, not -1, because get maps each byte to 0..255.
        return ((long) get(buffer[offset]) << 24) + ((long) get(buffer[(offset+1)]) << 16)
                + ((long) get(buffer[(offset+2)]) << 8) + get(buffer[(offset+3)]);
    }

    /** Reads a 64-bit NTP timestamp and converts it to milliseconds since 1970. */
    public static  long readTimestampMillis(int offset, byte[] buffer)
    {
        long seconds = readTimestamp(offset, buffer);
        long fraction = readTimestamp((offset+4), buffer);

        if(seconds == 0L && fraction == 0L)
        {
            return 0L;
        }
        // 2208988800 is the number of seconds from 1900 to 1970. A fraction of 0x80000000 adds 500
        // ms.
        return ((seconds - 2208988800L)*1000L +(fraction*1000L)/0x100000000L);
    }
    /** * The time value in milliseconds of the last time obtained. */
    public long ntpTime = 0L;

    /** * Returns the time computed from the NTP transaction. * @return The time Value in milliseconds. */
    public long getNtpTime() { return ntpTime; }

    /** * Sends a request to an NTP server and stores the current time. * @param host the host address. * @param timeout in milliseconds. * @throws Exception */
    public void requestTime(String host, final int timeout) throws Exception
    { DatagramSocket socket = null;
        try
        { socket = new DatagramSocket();
            socket.setSoTimeout(timeout);
            InetAddress address = InetAddress.getByName(host);
            byte[] buffer = new byte[48];
            DatagramPacket request = new DatagramPacket(buffer, buffer.length, address, 123 );
            // First byte is 0x1B: leap indicator 0, version 3, mode 3.
            buffer[0] = (byte) (3 << 3 | 3 << 0); // version 3, client mode
            long requestTicks = System.currentTimeMillis();
            long requestTime = SystemClock.elapsedRealtime(); 
            if (requestTicks == 0L)
            {
                // Offsets 40 to 47 hold the transmit timestamp. The server echoes it back as the
                // originate timestamp read at offset 24.
                buffer[40] = buffer[41] = buffer[42] = buffer[43] = buffer[44] = buffer[45] = buffer[46] = buffer[47] = 0;
            }
            else
            {
                long seconds = requestTicks/(1000);
                long fraction = requestTicks-seconds*1000;
                seconds = seconds + 2208988800L;
                buffer[40] = (byte) ((seconds >> 24) & 0xFF); buffer[41] = (byte) ((seconds >> 16) & 0xFF); buffer[42] = (byte) ((seconds >> 8) & 0xFF); buffer[43] = (byte) ((seconds >> 0) & 0xFF); long ll=(fraction * 0x100000000L / 1000); buffer[44] = (byte) ((ll >> 24) & 0xFF); buffer[45] = (byte) ((ll >> 16) & 0xFF); buffer[46] = (byte) ((ll >> 8) & 0xFF); buffer[47] = (byte) (Math.random() * 255.0); 
            } 
            socket.send(request);

            // The reply overwrites the request in the same buffer.
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            // Receive throws once the timeout passes. The end time adds monotonic elapsed time to
            // the start, so a wall clock change mid-request has no effect.
            socket.receive(response); long responseTicks = requestTicks + (SystemClock.elapsedRealtime() - requestTime); 
            long originateTime=readTimestampMillis(24, buffer); 
            long receiveTime=readTimestampMillis(32, buffer);
            long transmitTime=readTimestampMillis(40, buffer); 


            // Clock offset is ((T2 - T1) + (T3 - T4)) / 2. With T1=1000, T2=1100, T3=1105 and
            // T4=1010, the offset is 97 and ntpTime is 1107.
            ntpTime = responseTicks+((receiveTime-originateTime)+(transmitTime-responseTicks))/2;
        }
        finally
        {
            // Runs on success, timeout or error, so the socket is never left open.
            if (socket != null) socket.close();
        }
    }

    private static int get(int value) 
    { 
        // A byte arrives sign-extended, so (byte) 0xF0 is -16. Masking and adding 128 gives 240.
        if ((value & 0x80) == 0x80) value = 128 + (value & 0x7F); 
        return value;
    }

}
