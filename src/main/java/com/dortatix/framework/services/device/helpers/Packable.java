/*
 * Builds and reads a growable byte buffer in either byte order, with m_pos serving as both the
 * write cursor and the readable size. Add methods append at m_pos and grow the array when needed.
 * Get methods read at absolute indexes without moving the cursor. A new instance starts
 * little-endian with 128 bytes of capacity, and reads use whatever m_endian holds when they run.
 */
package com.dortatix.framework.services.device.helpers;

public class Packable {

	public byte m_buf[];
	public int m_bufSize;
	public boolean m_endian; // true = big, false = little

	public int m_pos;

	public Packable() {
		Init();
	}

	public void AddArray(byte b[]) {
		AddArray(b, b.length);
	}

	public void AddArray(byte b[], int size) {
		for (int i = 0; i < size; i++) {
			AddByte(b[i]);
		}
	}

	public void AddByte(byte b) {
		PrepareForAdd(1);

		m_buf[m_pos] = b;
		m_pos++;
	}

	/**
	 * Splits the int into low and high 16-bit halves; for 0x01020304, little-endian writes 04 03
	 * 02 01 and big-endian writes 01 02 03 04.
	 */
	public void AddInt(int c) {
		short a1 = (short) (c);
		short a2 = (short) (c >> 16);

		if (m_endian == true) { // big
			AddShort(a2);
			AddShort(a1);
		}
		else {
			AddShort(a1);
			AddShort(a2);
		}
	}

	/**
	 * Appends the default-charset bytes plus one zero byte, which is the terminator GetString
	 * stops at.
	 */
	public void AddNullTerminatedString(String s) {
		byte sb[] = s.getBytes();

		byte b[] = new byte[sb.length + 1];

		System.arraycopy(sb, 0, b, 0, b.length - 1);
		b[b.length - 1] = 0;

		AddArray(b);
	}

	public void AddPackable(Packable p) {

		for (int i = 0; i < p.GetSize(); i++) {
			AddByte(p.GetByte(i));
		}
	}

	public void AddShort(short a) {
		byte b1 = (byte) (a);
		byte b2 = (byte) (a >> 8);

		if (m_endian == true) { // big
			AddByte(b2);
			AddByte(b1);
		}
		else {
			AddByte(b1);
			AddByte(b2);
		}
	}

	public void AddString(String s) {
		byte b[] = s.getBytes();

		AddArray(b);
	}

	public byte[] GetArray() {
		byte b[] = new byte[m_pos];

		for (int i = 0; i < m_pos; i++) {
			b[i] = GetByte(i);
		}

		return b;
	}

	public byte GetByte(int index) {
		byte b = m_buf[index];

		return b;
	}

	public int GetInt(int index) {
		int c = 0;

		short a1 = 0;
		short a2 = 0;

		if (m_endian == true) { // big
			a1 = GetShort(index);
			a2 = GetShort(index + 2);
		}
		else {
			a2 = GetShort(index);
			a1 = GetShort(index + 2);
		}

		// Masking with 0xFFFF stops a negative low half from sign-extending into the high half.
		c = (((int) a1 & 0xFFFF) << 16) + (((int) a2 & 0xFFFF));

		return c;
	}

	/**
	 * The copy starts with fresh defaults, so it is little-endian whatever this buffer's setting.
	 */
	public Packable GetPackable(int index) {

		Packable p = new Packable();
		for (int i = index; i < m_pos; i++) {
			p.AddByte(GetByte(i));
		}

		return p;
	}

	public short GetShort(int index) {
		short a;

		byte b1 = 0;
		byte b2 = 0;

		if (m_endian == true) { // big
			b1 = GetByte(index);
			b2 = GetByte(index + 1);
		}
		else {
			// In little-endian order the first byte is the low one, so bytes 04 03 at index give
			// 0x0304.
			b2 = GetByte(index);
			b1 = GetByte(index + 1);
		}

		a = (short) (((short) b1 & 0xFF) << 8);
		a += ((short) b2 & 0xFF);

		return a;
	}

	public int GetSize() {
		return m_pos;
	}

	/**
	 * Reads from index up to the first zero byte or m_pos, decoding with the default charset; the
	 * terminator is left out.
	 */
	public String GetString(int index) {
		String s;

		byte b[] = new byte[m_pos - index];

		int i;
		for (i = index; i < m_pos && GetByte(i) != 0; i++) {
			b[i - index] = GetByte(i);
		}

		s = new String(b, 0, i - index);

		return s;
	}

	public String GetStringOld(int index) {

		String s;

		byte b[] = new byte[m_pos + 1];

		int i;
		for (i = index; i < m_pos && GetByte(i) != 0; i++) {
			b[i - index] = GetByte(i);
		}

		b[i - index] = 0;

		s = new String(b);

		s = s.substring(0, i - index);

		return s;
	}

	/**
	 * Only grows: a smaller or equal size is ignored, and only the first m_pos bytes are copied.
	 */
	public void IncBuff(int newSize) {
		// grow the buffer if necessary
		if (m_bufSize != newSize && m_bufSize < newSize)
		{
			byte b[] = new byte[newSize];

			// copy over the old buffer
			for (int i = 0; i < m_pos; i++) {
				b[i] = m_buf[i];
			}

			m_buf = b;
			m_bufSize = newSize;
		}
	}

	public void Init() { // make sure that all the variables are assigned with
							// default values

		m_pos = 0;

		m_bufSize = 128;
		m_buf = new byte[m_bufSize];

		m_endian = false;
	}

	/**
	 * Grows to twice the needed size; with 128 bytes full, adding one byte calls IncBuff(258).
	 */
	public void PrepareForAdd(int numToAdd) {
		if (m_bufSize < m_pos + numToAdd) {
			IncBuff((m_pos + numToAdd) * 2);
		}
	}
}
