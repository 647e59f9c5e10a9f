/*
 * Serves two roles. It is a record built from strings (style, text, creation time, image, task id,
 * waiting and file path) plus a select flag for the UI. It also holds a nested result shaped as
 * log_id and data. Data carries a task's id, status and progress together with a list of sub-task
 * results, and each of those holds final images with a url, a size and an approval conclusion.
 */
package com.ixrotra.wallpaper20.entitys;

import java.util.List;

public class LevelOneInfo {

	/**
	 * Every string except waiting starts empty, so waiting is null after this constructor while
	 * the others are "".
	 */
	public LevelOneInfo() {
		this.style = "";
		this.text = "";
		this.createTime = "";
		this.img = "";
		this.taskId = "";
		this.select = false;
		this.filePath = "";
	}

	/**
	 * Whatever the arguments, filePath starts as "" and select as false; waiting takes the last
	 * argument.
	 */
	public LevelOneInfo(String style, String text, String createTime, String img, String taskId,String waiting) {
		this.style = style;
		this.text = text;
		this.createTime = createTime;
		this.img = img;
		this.taskId = taskId;
		this.select = false;
		this.waiting = waiting;
		this.filePath = "";
	}

	private String style;
	private String text;
	private String createTime;
	private String img;
	private String taskId;
	private boolean select;
	private String waiting;
	private String filePath;

	public boolean isSelect() {
		return select;
	}

	public String getTaskId() {
		return taskId;
	}

	public String getWaiting() {
		return waiting;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public void setSelect(boolean select) {
		this.select = select;
	}

	public void setWaiting(String waiting) {
		this.waiting = waiting;
	}

	/**
	 * Neither constructor sets log_id or data: log_id stays 0 and data stays null until setData,
	 * so read getData defensively.
	 */
	private long log_id;
	private Data data;

	/**
	 * Task-level part of the nested result; every field is plain and left unset until a setter or
	 * a mapper fills it.
	 */
	public static class Data {

		/**
		 * Stays null unless set; no empty list is created.
		 */
		private List<SubTaskResult> sub_task_result_list;
		private long task_id;
		private int task_progress;
		/**
		 * A boxed Double, so it can be null, unlike the int task_progress, which defaults to 0.
		 */
		private Double task_progress_detail;
		private String task_status;

		public List<SubTaskResult> getSub_task_result_list() {
			return sub_task_result_list;
		}

		public long getTask_id() {
			return task_id;
		}

		public int getTask_progress() {
			return task_progress;
		}

		public Double getTask_progress_detail() {
			return task_progress_detail;
		}

		public String getTask_status() {
			return task_status;
		}

		public void setSub_task_result_list(
				List<SubTaskResult> sub_task_result_list) {
			this.sub_task_result_list = sub_task_result_list;
		}

		public void setTask_id(long task_id) {
			this.task_id = task_id;
		}

		public void setTask_progress(int task_progress) {
			this.task_progress = task_progress;
		}

		public void setTask_progress_detail(Double task_progress_detail) {
			this.task_progress_detail = task_progress_detail;
		}

		public void setTask_status(String task_status) {
			this.task_status = task_status;
		}

		/**
		 * One sub-task's status, error code, progress and produced images.
		 */
		public static class SubTaskResult {

			private List<FinalImage> final_image_list;
			private String sub_task_status;
			/**
			 * The int fields read 0 when unset, which cannot be told apart from a real value of 0.
			 */
			private int sub_task_error_code;
			private int sub_task_progress;
			private Double sub_task_progress_detail;

			public List<FinalImage> getFinal_image_list() {
				return final_image_list;
			}

			public String getSub_task_status() {
				return sub_task_status;
			}

			public int getSub_task_error_code() {
				return sub_task_error_code;
			}

			public int getSub_task_progress() {
				return sub_task_progress;
			}

			public Double getSub_task_progress_detail() {
				return sub_task_progress_detail;
			}

			public void setFinal_image_list(List<FinalImage> final_image_list) {
				this.final_image_list = final_image_list;
			}

			public void setSub_task_status(String sub_task_status) {
				this.sub_task_status = sub_task_status;
			}

			public void setSub_task_error_code(int sub_task_error_code) {
				this.sub_task_error_code = sub_task_error_code;
			}

			public void setSub_task_progress(int sub_task_progress) {
				this.sub_task_progress = sub_task_progress;
			}

			public void setSub_task_progress_detail(Double sub_task_progress_detail) {
				this.sub_task_progress_detail = sub_task_progress_detail;
			}

			/**
			 * One produced image with its url, pixel size and approval conclusion string.
			 */
			public static class FinalImage {

				private String img_approve_conclusion;
				private String img_url;
				/**
				 * width and height read 0 when unset.
				 */
				private int width;
				private int height;

				public String getImg_approve_conclusion() {
					return img_approve_conclusion;
				}

				public String getImg_url() {
					return img_url;
				}

				public int getWidth() {
					return width;
				}

				public int getHeight() {
					return height;
				}

				public void setImg_approve_conclusion(String img_approve_conclusion) {
					this.img_approve_conclusion = img_approve_conclusion;
				}

				public void setImg_url(String img_url) {
					this.img_url = img_url;
				}

				public void setWidth(int width) {
					this.width = width;
				}

				public void setHeight(int height) {
					this.height = height;
				}
			}
		}
	}

	public String getCreateTime() {
		return createTime;
	}

	public Data getData() {
		return data;
	}

	public String getFilePath() {
		return filePath;
	}

	public String getImg() {
		return img;
	}

	public long getLog_id() {
		return log_id;
	}

	public String getStyle() {
		return style;
	}

	public String getText() {
		return text;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public void setLog_id(long log_id) {
		this.log_id = log_id;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public void setText(String text) {
		this.text = text;
	}

	/**
	 * Prints only five fields, leaving out select, waiting, filePath, log_id and data; taskId is
	 * printed without the quotes the other strings get.
	 */
	@Override
	public String toString() {
		return "LevelOneInfo{" +
				"style='" + style + '\'' +
				", text='" + text + '\'' +
				", createTime='" + createTime + '\'' +
				", img='" + img + '\'' +
				", taskId=" + taskId +
				'}';
	}
}
