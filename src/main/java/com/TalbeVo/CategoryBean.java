/*
 * Collects category rows as three parallel lists. Each setter appends rather than replaces, so
 * index i in the name, id and reward lists describes one row, and the getters return the live
 * lists.
 */
package com.TalbeVo;

import java.util.ArrayList;

public class CategoryBean
{

	private ArrayList<String> ShayarName = new ArrayList<>();
	private ArrayList<Integer> ShayarId = new ArrayList<>();
	private ArrayList<Integer> reward = new ArrayList<>();

	public ArrayList<Integer> getReward()
	{
		return reward;
	}

	public void setReward(int reward)
	{
		this.reward.add(reward);
	}

	public ArrayList<Integer> getShayarId()
	{
		return ShayarId;
	}

	public void setShayarId(int shayarId)
	{
		ShayarId.add(shayarId);
	}

	public ArrayList<String> getShayarName()
	{
		return ShayarName;
	}

	public void setShayarName(String shayarName)
	{
		ShayarName.add(shayarName);
	}

}
