/*
 * Wraps a list of entries, each with a name, a creation time string, a number, a phone string and
 * an int type.
 */
package com.torvivo.home.user.wallet.bean;

import java.util.List;

public class KqRecordBean {
	private List<Data> content;


	/**
	 * Returns the stored list itself, so changes made through it change this bean; it is null
	 * until setContent is called.
	 */
	public List<Data> getContent() {
		return content;
	}

	public void setContent(List<Data> content) {
		this.content = content;
	}

	/**
	 * A non-static inner class, so each instance needs an enclosing KqRecordBean.
	 */
	public class Data{
		private String cardName;
		private String createTime;
		private int number;
		private String recipientPhone;
		private int type;
		public String getCardName() {
			return cardName;
		}
		public String getCreateTime() {
			return createTime;
		}
		public int getNumber() {
			return number;
		}
		public String getRecipientPhone() {
			return recipientPhone;
		}
		public int getType() {
			return type;
		}
		public void setCardName(String cardName) {
			this.cardName = cardName;
		}
		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}
		public void setNumber(int number) {
			this.number = number;
		}
		public void setRecipientPhone(String recipientPhone) {
			this.recipientPhone = recipientPhone;
		}
		public void setType(int type) {
			this.type = type;
		}

	}
}
