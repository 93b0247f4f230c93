/*
 * Provides log(1+x) with a cheap branch for tiny x, and uses it to add two probabilities held in
 * log space without overflow.
 */
package edu.jhu.util;

public
class MathUtils
{
    static double NEG_INF = Double.NEGATIVE_INFINITY;
    public static int verbosity = 0;

    public static double
    logOnePlusX(double x) {
	double value = 0.0;
	// Inputs at or below -1 have no real logarithm and end the process.
	if (x <= -1) {
	    System.out.println("Invalid output argument to LogOnePlusX: " + x);
	    System.exit(1);
	}
	double abs_x = (x >= 0 ? x : -x);
	// For |x| at most 1e-4, only the first two series terms, x - x²/2, are kept.
	if (abs_x > 1e-4) {
	    value = Math.log(1.0 + x);
     	}
	else {
	    //  Log(1+x) = x - x.^2/2 + x.^3/3 - x.^4/4 + x.^5/5 - x.^6/6 + x.^7/7
	    //           = x.*(1 - x.*(1/2 - x.*(1/3 - x.*(1/4 - x.*(1/5 - x.*(1/6 - x.*(1/7))))))))
	    value = ((-0.5*x + 1.0)*x);
	}
	return value;
    }


    public static double
    logSumExp(double a, double b) {
	double value = 0;
	// Negative infinity stands for log 0 and is handled first, because subtracting one infinity
	// from another would give NaN.
	if (b == NEG_INF) {
	    value = a;
	}
	else if (a == NEG_INF) {
	    value = b;
	}
	else if (a > b){
	    // The larger value is factored out so exp only sees a non-positive exponent. For example,
	    // a=0 and b=-1 give 0 + log(1+e^-1) ≈ 0.3133.
	    value = a + logOnePlusX(Math.exp(b - a));
	    if (verbosity > 5) {
		System.out.println("a + log(1+exp(a-b)) = " + a + " + " + logOnePlusX(Math.exp(b - a)) + " = " + value);
	    }
	}
	else {
	    value = b + logOnePlusX(Math.exp(a - b));
	    if (verbosity > 5) {
		System.out.println("b + log(1+exp(b-a)) = " + b + " + " + logOnePlusX(Math.exp(a - b)) + " = " + value);
	    }
	}
	if (verbosity > 5) {
	    System.out.println("logSumExp(" + a + "," + b + ") = " + value);
	}
	return value;
    }


}
