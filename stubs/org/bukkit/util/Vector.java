// Stand-in for the Bukkit 1.8 API: a mutable 3D vector.
package org.bukkit.util;

/**
 * No equals or hashCode here, so vectors compare by identity.
 */
public class Vector {
	private double x, y, z;

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vector multiply(double m) {
		x *= m;
		y *= m;
		z *= m;
		return this;
	}

	public Vector setY(double y) {
		this.y = y;
		return this;
	}

	public Vector normalize() {
		return multiply(1 / Math.sqrt(x * x + y * y + z * z));
	}

	@Override
	public String toString() {
		return x + "," + y + "," + z;
	}
}
