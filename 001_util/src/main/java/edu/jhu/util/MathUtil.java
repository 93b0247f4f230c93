package edu.jhu.util;

public class MathUtil {

	static double NEG_INF = Double.NEGATIVE_INFINITY;
	
	
	public static int verbosity = 0;
	
	
	
	public static double log1p( double x ) {
		
		double value = 0.0;
		
		// Arguments at or below -1 end the process, since log(1+x) is undefined there.
		if (x <= -1.0){  // x is less than or equal to -1
			System.out.println("Invalid output argument to LogOnePlusX: " + x);
			System.exit(1);
		}
		
		double abs_x = x >= 0 ? x : -x; 
				
		// For |x| <= 1e-4, 1 + x would lose digits, so x - x^2/2 is used instead. For example, x =
		// 1e-5 gives 1e-5 - 5e-11.
		if (abs_x > 0.0001) {
			value = Math.log(1.0 + x);
		}
		else {
			value = (-0.5 * x + 1.0) * x; // 2nd order Taylor expansion
		}	
		
		return value;
	}
	
	
	
	public static double expm1( double x ) {
		
		double absx = x > 0 ? x : -x;

		// For very small |x|, exp(x) - 1 would cancel, so x + x^2/2 is used.
		if (absx < 1.0e-5) {
			return x + 0.5*x*x;
		}		
		
		return Math.exp(x) - 1.0;
	}
	
	
	
	
	/**
	 * Uses the above method log1p(x)
	 * 
	 * @param a
	 * @param b
	 * @return
	 */
	public static double logSumExp(double a, double b) {
		
		double value = 0.0;
		
		// Infinite arguments are handled first, so b - a never becomes -inf minus -inf.
		// Subtracting the larger value keeps the argument to exp at or below 0. For example, a = b
		// = 0 gives log 2, about 0.693.
		if (b == NEG_INF) {
			value = a;
		}
		else {
			if (a == NEG_INF) {
				value = b;
			}
			else {
				
				if (a > b) {
					value = a + log1p(Math.exp(b-a));				
					if (verbosity > 5) {
						System.out.println("a + log(1+exp(a-b)) = " + a + " + " + log1p(Math.exp(b-a)) + " = " + value);
					}
				}
				else { 
					value = b + log1p(Math.exp(a-b));
					if (verbosity > 5) {
						System.out.println("b + log(1+exp(b-a)) = " + b + " + " + log1p(Math.exp(a-b)) + " = " + value);
					} 
				}
				
			}
		}
		if (verbosity > 5) {
			System.out.println("logSumExp("+a+","+b+") = "+value);
		}
		return value;	
	}	
	
	
	/**
	 * Numerically robust log( sum( exp(x_i) ) ): subtract the max in order to
	 * accurately sum the differences, and then add the max back at the end.
	 * 
	 * @param x
	 * @return
	 */	
	public static double logSumExp( double[] x ) {
		
		// An empty array yields negative infinity.
		double max = Double.NEGATIVE_INFINITY;
		int maxi = -1;
		
		int n = x.length;
		
		if (n == 1) {
			return x[0];
		}
		if (n == 2) {
			return logSumExp(x[0],x[1]);
		}
		
		// Find the max.
		for ( int i = n-1; i >= 0; i -- ) { 
			// Ties keep the lowest index, because the loop runs downward.
			if (!(x[i] < max)) { // this way we catch +inf
				max = x[i];
				maxi = i;
			}
		}
		
		// Compute the inner sum (which excludes max).
		double Z = 0.0;
		for ( int i = n-1; i >= 0; --i) {
			if ( i != maxi ) {
				Z += Math.exp( x[i] - max );
			}
		}
		
		// Compute the outer log, and then add max back in.
		double logZ = log1p( Z ) + max;
			
		return logZ;
	}

	
	/**
	 * Normalizes in log-space
	 * @param logprob
	 * @return
	 */
	public static double[] logNormalize(double[] logprob){
		
		double Z = logSumExp(logprob);
		for ( int i = logprob.length - 1; i >= 0; i-- ) {
			logprob[i] -= Z; 
		}
		
		return logprob;
	}
	
	
	/**
	 * Check that all values are non-negative.  We'll let the
	 * results encode whether the sum is 1.
	 * 
	 * @param prob
	 * @return
	 */
	public static double[] normalize( double[] prob ) {
		
		double Z = 0.0;
		
		int n = prob.length;
		
		double probi = 0.0;
		for ( int i = n-1; i >= 0; i-- ) { 
			probi = prob[i];
			if (probi < 0) {
				throw new IllegalArgumentException();
			}
			Z += probi;
		}
		
		if (Z == 0.0) return prob;
		
		for ( int i = n-1; i >= 0; i--) {			
			prob[i] /= Z;
		}
			
		return prob;
	}
	
	/**
	 * 
	 * Return the entropy of a probability distribution.
	 * 
	 * p = entropy(p);
	 * 
	 * returns the non-negative entropy -sum( p .* log(p) ). This will
	 * will give entropy in nats and note that we do use the convention
	 * 0*log(0) = 0.
	 * 
	 * Input should contain probabilities, and thus sum(abs(p))
	 * must must equal 1.0. 
	 * 
	 * @param p
	 * @return
	 */
	public static double entropy(double[] p) {
		
		// {0.5,0.5} gives log 2, about 0.693 nats.
		int n = p.length;
		double value = 0.0;
		for (int i=n-1; i>=0; i--) {
			if (p[i] != 0.0) {
				value += p[i] * Math.log(p[i]);
			}
		}
		
		// Returns +0.0 so that negating a zero sum never gives -0.0.
		if (value == 0.0) {
			return 0.0;
		}
		
		return -value;
		
	}

}
