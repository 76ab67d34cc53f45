package math.galois;

/**
 * Stellt ein finites Feld GF(2^m) dar.
 * Intern werden Lookup-Tabellen für Exponenten und Logarithmen vorberechnet.
 */
public final class GaloisField {
    /** GF(2^8) = GF(256); primitives Polynom: x^8 + x^4 + x^3 + x^2 + 1. */
    public static final GaloisField QR_CODE_FIELD_256;

    static {
        // GF(2^12) = GF(4096); primitives Polynom: x^12 + x^6 + x^5 + x^3 + 1.
        new GaloisField(0x1069, 4096, 1);
        // GF(2^10) = GF(1024); primitives Polynom: x^10 + x^3 + 1.
        new GaloisField(0x409, 1024, 1);
        // GF(2^6) = GF(64); primitives Polynom: x^6 + x + 1.
        new GaloisField(0x43, 64, 1);
        // GF(2^4) = GF(16); primitives Polynom: x^4 + x + 1.
        new GaloisField(0x13, 16, 1);
        // Only this field is kept; the other instances are built and dropped, and it alone uses
        // generator base 0.
        QR_CODE_FIELD_256 = new GaloisField(0x011D, 256, 0);
        // GF(2^8) = GF(256); primitives Polynom: x^8 + x^5 + x^3 + x^2 + 1.
        new GaloisField(0x012D, 256, 1);
    }

    public final int[] exp;
    public final int[] log;
    public final int size;
    public final int primitive;
    public final int generatorBase;

    /**
     * Erzeugt ein Galois-Feld mit den angegebenen Parametern.
     *
     * @param primitive  das primitive (irreduzible) Polynom
     * @param size       die Feldgröße (2^m)
     * @param b          die Generatorbasis
     */
    public GaloisField(int primitive, int size, int b) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = b;

        this.exp = new int[size];
        this.log = new int[size];

        // Each step multiplies by the generator: shift left, and once x reaches size, XOR with the
        // polynomial folds it back below size. In GF(16) with 0x13, 8 becomes 16, then 16 ^ 0x13 =
        // 3.
        int x = 1;
        for (int i = 0; i < size; i++) {
            exp[i] = x;
            x <<= 1;
            if (x >= size) {
                x ^= primitive;
                x &= (size - 1);
            }
        }
        // exp repeats with period size - 1, so stopping here keeps log[1] at 0.
        for (int i = 0; i < size - 1; i++) {
            log[exp[i]] = i;
        }
        // log[0] == 0 ist per Konstruktion
        zero = new GaloisPolynomial(this, new int[]{0});
    }

    /**
     * Multiplikation zweier Feldelemente.
     */
    public int multiply(int a, int b) {
        // Zero has no logarithm, so it must not go through the tables.
        if (a == 0 || b == 0) {
            return 0;
        }
        // Log sums reach 2 * (size - 2), so they wrap mod size - 1. In GF(256), 200 + 100 = 300
        // gives exp[45].
        return exp[(log[a] + log[b]) % (size - 1)];
    }

    @Override
    public String toString() {
        return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
    }

    /** Zero-Polynom für dieses Feld (vorberechnet). */
    public final GaloisPolynomial zero;
}
