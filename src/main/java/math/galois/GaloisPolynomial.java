/*
 * Holds a polynomial over a GaloisField, coefficients ordered from highest power down. The
 * constructor normalizes by stripping leading zeros, so the zero polynomial is always {0} and add
 * and degree can rely on coefficients[0] being non-zero otherwise. add XORs aligned terms, and
 * toString writes each coefficient as a power of alpha using the field's log table.
 */
package math.galois;

/**
 * Stellt ein Polynom mit Koeffizienten aus {@link GaloisField} dar.
 */
public final class GaloisPolynomial {
    public final GaloisField field;
    public final int[] coefficients;

    /**
     * @param field        das {@link GaloisField}, über dem das Polynom definiert ist
     * @param coefficients Array der Koeffizienten (von hoher zu niedriger Potenz)
     */
    public GaloisPolynomial(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coefficientsLength = coefficients.length;
        // Strips leading zeros: {0, 0, 3, 1} becomes {3, 1}, and all zeros such as {0, 0} become
        // {0}.
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            // Leading term must be non-zero for anything except the constant polynomial "0"
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[coefficientsLength - firstNonZero];
                System.arraycopy(coefficients,
                        firstNonZero,
                        this.coefficients,
                        0,
                        this.coefficients.length);
            }
        } else {
            // Keeps the caller's array without copying, so later changes to that array show
            // through here.
            this.coefficients = coefficients;
        }
    }

    /**
     * The zero polynomial {0} and any constant both report degree 0.
     */
    public int degree() {
        return coefficients.length - 1;
    }

    /**
     * @return sum (or difference) of 'this' and other
     */
    public GaloisPolynomial add(GaloisPolynomial other) {
        GaloisField otherField = other.field;
        // GaloisField does not override equals, so both polynomials must share the same field
        // instance.
        if (!field.equals(otherField)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // After normalization a leading 0 occurs only in {0}, so adding zero returns the other
        // operand unchanged.
        if (coefficients[0] == 0) {
            return other;
        }
        if (other.coefficients[0] == 0) {
            return this;
        }

        int[] smallerCoefficients = this.coefficients;
        int[] largerCoefficients = other.coefficients;
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }
        var sumDiff = new int[largerCoefficients.length];
        // Low-order terms are aligned by index offset: {1, 2, 3} plus {5, 6} gives lengthDiff 1
        // and {1, 2^5, 3^6} = {1, 7, 5}; XOR makes sum and difference equal.
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        // Copy high-order terms only found in higher-degree polynomial's coefficients
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
        }

        // Passes through the constructor so cancelled top terms are stripped: {3, 1} plus {3, 4}
        // gives {0, 5}, stored as {5}.
        return new GaloisPolynomial(field, sumDiff);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(8 * degree());
        for (int degree = degree(); degree >= 0; degree--) {
            // Degree d sits at index length - 1 - d, so the loop reads from the highest power
            // down.
            int coefficient = coefficients[coefficients.length - 1 - degree];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else {
                    if (result.length() > 0) {
                        result.append(" + ");
                    }
                }
                // A coefficient of 1 is left out except for the constant term.
                if (degree == 0 || coefficient != 1) {
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    // In the 256-element field, exp[1] is 2, so {1, 0, 2} prints "x^2 + a".
                    int alphaPower = field.log[coefficient];
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaPower);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }
}
