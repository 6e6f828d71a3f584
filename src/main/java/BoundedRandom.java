import java.util.Random;

/**
 * Kelas ini diambil dari kelas Random dengan metode-metode baru. Metode-metode
 * baru : nextBounded
 * @uses Random Bawaan Java
 */
final class BoundedRandom extends Random {

    public final int nextBounded(int n) {
        if (n <= 0)
            throw new IllegalArgumentException("n harus positif");

        // Power of two n: scales the top bits, so n=8 gives 0..7.
        if ((n & -n) == n)
            return (int) ((n * (long) next(31)) >> 31);

        int bits, val;
        // Retries overflowing tails so results stay uniform.
        do {
            bits = next(31);
            val = bits % n;
        } while (bits - val + (n - 1) < 0);
        return val;
    }
}
