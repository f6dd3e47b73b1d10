package com.rensaNex.utils;

import com.rensaNex.network.entity.FootContent;
import com.rensaNex.network.entity.TripContent;

import java.io.File;
import java.io.IOException;
import java.util.List;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

/**
 * 行程导出为 Excel（.xls）
 *
 * Sheet layout: row 0 the title across all columns; row 1 the headers; then one row per stop:
 * day, date, time, place, its texts and its picture links (one per line).
 */
public class ExcelUtils {
    private static final String[] HEADERS = {"天数", "日期", "时间", "地点", "文字", "图片"};
    private WritableWorkbook workbook;

    public static ExcelUtils getInstance() {
        return new ExcelUtils();
    }

    /**
     * Opens the workbook path/name.xls, creating the folder. On failure the later calls write
     * nothing.
     */
    public ExcelUtils create(String path, String name) {
        try {
            File dir = new File(path);
            if (!dir.exists()) dir.mkdirs();
            workbook = Workbook.createWorkbook(new File(dir, name + ".xls"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return this;
    }

    public ExcelUtils createAndCreateData(String sheetName, String title, List<TripContent> trips, WritableCellFormat format) throws WriteException {
        if (workbook == null) return this;
        WritableSheet sheet = workbook.createSheet(sheetName, 0);
        sheet.mergeCells(0, 0, HEADERS.length - 1, 0);
        sheet.addCell(new Label(0, 0, title, format));
        for (int c = 0; c < HEADERS.length; c++) {
            sheet.addCell(new Label(c, 1, HEADERS[c], format));
            sheet.setColumnView(c, c < 3 ? 12 : 30);
        }
        for (int i = 0; i < trips.size(); i++) {
            TripContent trip = trips.get(i);
            StringBuilder texts = new StringBuilder();
            StringBuilder pics = new StringBuilder();
            for (FootContent content : trip.getContentList()) {
                StringBuilder target = content.getType() == 0 ? pics : texts;
                if (target.length() > 0) target.append("\n");
                target.append(content.getValue());
            }
            String[] row = {"第" + trip.getDay() + "天", trip.getDate(), trip.getTime(), trip.getTitle(), texts.toString(), pics.toString()};
            for (int c = 0; c < row.length; c++) {
                sheet.addCell(new Label(c, i + 2, row[c], format));
            }
        }
        return this;
    }

    /**
     * Writes the workbook to its file and closes it.
     */
    public void close() throws WriteException {
        if (workbook == null) return;
        try {
            try {
                workbook.write();
            } finally {
                workbook.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
