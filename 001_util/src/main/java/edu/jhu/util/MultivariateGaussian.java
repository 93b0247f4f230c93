package edu.jhu.util;

/** This class implements the probability density function (PDF) of a multivariate Gaussian distribution. 
 * 
 */

public class MultivariateGaussian{

	static final double TWO_PI = 2.0 * Math.PI;


	/** calculate the negative log of the probability density function (PDF) of 
	 * multivariate Gaussian distribution: mean vector, scalar variance
	 * @param x
	 * @param mu
	 * @param sigma2
	 * @return -log(P(x|mu,sigma2))
	 */
	public static double negLogPDF(double[] x, double[] mu, double sigma2) {
		// Computes ||x-mu||^2/(2*sigma2) + (n/2)*log(2*pi*sigma2). mu needs at least x.length
		// entries and sigma2 must be positive. For example, n=1, x=mu and sigma2=1 give
		// 0.5*log(2*pi), about 0.919.
		int n = x.length;
		double value = 0.0;
		double diff_i = 0.0;
		for (int i = n - 1; i >= 0; -- i) {
			diff_i = x[i] - mu[i];
			value += diff_i * diff_i;	
		}
		value *= (-0.5 / sigma2);		
		value -= (0.5 * n * Math.log(TWO_PI * sigma2));

		return -value;
	}

	
	public static void main(String[] args) throws Exception	{
		//test negative PDF function
		double[] mu = new double[] {0.0345790453712934, 0.502738877400523, -0.0142914556137943, -0.155877587666953, 0.907412035890651,
				1.07839791948935, -0.468616658798768, 0.525185287894524, 0.346645478799025, -1.35026955793504};
		double[] x = new double[] {0.0481205086052868, -2.10598082542519, -0.239668236938961, -1.73151860528516, -0.201064977882714, 
				-0.771299612051154, -0.516238633340982, -0.184274273005099, -0.764887279265571, 1.45503088191263};
		double sigma2 = 4.0;
	
		double likelihood1 = negLogPDF(x, mu, sigma2);		
		System.out.println(likelihood1);
		
	}//end main

}
