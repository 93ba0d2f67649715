<%@ page contentType="text/html;charset=UTF-8" %>
<%@ page import="com.meltatra.jato.view.ViewBeanBase" %>
<%@ page import="com.sun.web.ui.common.CCI18N" %>
<%@ page import="com.sun.web.ui.model.CCDateTimeModelInterface" %>
<%@ page import="com.sun.web.ui.servlet.datetime.DateTimeWindowViewBean" %>
<%@ taglib uri="/WEB-INF/tld/jato.tld" prefix="jato" %>
<%@ taglib uri="/WEB-INF/tld/cc.tld" prefix="cc" %>
<%!
    private static String msg(ServletRequest request, String key) {
        return CCI18N.getMessage(key, CCI18N.getTagsLocale(request));
    }
%>
<jato:useViewBean className="com.sun.web.ui.servlet.datetime.DateTimeWindowViewBean">
<cc:header name="Header" pageTitle="datetime.title">
<jato:form name="DateTimeWindowForm">
<cc:secondarymasthead name="Masthead" />
<jato:hidden name="TextName" />
<jato:hidden name="ParentFormName" />
<jato:hidden name="DTWinName" />
<jato:hidden name="InputValid" />
<table border="0" cellspacing="4" cellpadding="0">
<tr>
  <td><label for="DateTimeWindow.DateTime.StartDate"><%= msg(request, "datetime.startDate") %></label></td>
  <td><jato:textField name="DateTime.StartDate" /> (<%= msg(request, "datetime.dateFormat") %>)</td>
</tr>
<tr>
  <td><%= msg(request, "datetime.startTime") %></td>
  <td><jato:textField name="DateTime.StartHour" /> : <jato:textField name="DateTime.StartMinute" /></td>
</tr>
<tr>
  <td><%= msg(request, "datetime.endTime") %></td>
  <td><jato:textField name="DateTime.EndHour" /> : <jato:textField name="DateTime.EndMinute" /></td>
</tr>
<tr>
  <td><label for="DateTimeWindow.DateTime.RepeatInterval"><%= msg(request, "datetime.repeatInterval") %></label></td>
  <td><jato:textField name="DateTime.RepeatInterval" />
<%
    DateTimeWindowViewBean viewBean = (DateTimeWindowViewBean)
        request.getAttribute(ViewBeanBase.VIEW_BEAN_REQUEST_ATTRIBUTE_NAME);
    CCDateTimeModelInterface model = viewBean.getDateTimeModel();
    String[] intervals = model.getRepeatIntervals();
    for (int i = 0; i < intervals.length; i++) {
%>    <br /><%= intervals[i] %>: <%= msg(request, model.getRepeatIntervalPresentation(intervals[i])) %>
<%
    }
%>
  </td>
</tr>
<tr>
  <td><%= msg(request, "datetime.repeatLimit") %></td>
  <td><jato:textField name="DateTime.RepeatLimitPeriod" /> <jato:textField name="DateTime.RepeatLimitUnit" /></td>
</tr>
</table>
<jato:button name="OkButton" />
<jato:button name="CancelButton" onClick="window.close(); return false;" />
</jato:form>
<script type="text/javascript">
(function () {
    // After a valid OK, hand the date to the field of the window that opened this one.
    var f = document.forms['DateTimeWindowForm'];
    if (f.elements['DateTimeWindow.InputValid'].value != 'true' || !window.opener) {
        return;
    }
    var parentForm = window.opener.document.forms[f.elements['DateTimeWindow.ParentFormName'].value];
    var text = parentForm ? parentForm.elements[f.elements['DateTimeWindow.TextName'].value] : null;
    if (text) {
        text.value = f.elements['DateTimeWindow.DateTime.StartDate'].value;
    }
    window.close();
})();
</script>
</cc:header>
</jato:useViewBean>
