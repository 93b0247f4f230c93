/*
 * Draws an index by adding weights into a running cumulative sum until it passes one uniform draw
 * from the shared MersenneTwister. main compares the empirical frequencies with the normalized
 * weights.
 */
package edu.jhu.util;

import cern.jet.random.engine.MersenneTwister;

import java.util.Arrays;
import java.util.Date;

public class DiscreteDistribution
{
	MersenneTwister mt = null;

	public DiscreteDistribution(MersenneTwister mt_)
	{
		mt = mt_;
	}
	
	/**
	 * The weights need not sum to one: pdf {1, 3} gives Z 4 and cumulative sums 0.25 and 1.0, so r
	 * = 0.3 returns 1.
	 */
	public int nextInt(double[] pdf)
	{
		int N = pdf.length;
		double Z = 0.0;
		for(int n = 0; n < N; n++)
			Z += pdf[n];
		
		double r = mt.nextDouble();
		double cdf_n = 0;
		for(int n = 0; n < N; n++)
		{
			cdf_n += pdf[n]/Z;
			
			if(cdf_n > r)
				return n;
		}
		
		// Reached when rounding leaves the final sum at or below r, or when all weights are zero
		// and every comparison with NaN fails.
		return N-1;
	}
	
	public int nextIntNormalized(double[] pdf)
	{
		int N = pdf.length;
		
		double r = mt.nextDouble();
		double cdf_n = 0;
		for(int n = 0; n < N; n++)
		{
			cdf_n += pdf[n];
			
			if(cdf_n > r)
				return n;
		}
		
		return N-1;
	}

	public static void main(String[] argv)
	throws Exception
	{
		MersenneTwister mt = new MersenneTwister(new Date());
		
		int N = 100;
		double[] pdf = new double[N];
		for(int i = 0; i < N; i++)
			pdf[i] = mt.nextDouble();
		
		double[] pdfZ = new double[N];
		double Z = 0.0;
		for(int i = 0; i < N; i++)
			Z += pdf[i];
		
		for(int i = 0; i < N; i++)
			pdfZ[i] = pdf[i]/Z;
		
		DiscreteDistribution d = new DiscreteDistribution(mt);
		
		double[] counts = new double[N];
		int R = 1000000;
		for(int r = 0; r < R; r++)
			counts[d.nextIntNormalized(pdfZ)]++;
		
		System.out.println(Arrays.toString(pdfZ));
		
		for(int i = 0; i < N; i++)
			counts[i] /= R;
		System.out.println(Arrays.toString(counts));
	}
}
