<%@ page contentType="text/plain;charset=UTF-8" %><%@ taglib uri="/WEB-INF/tld/jato.tld" prefix="jato"
%><jato:useViewBean className="com.sun.web.ui.model.ModelTestPageViewBean"><%=
com.sun.web.ui.model.CCDocumentBuilderTest.inPage(request.getParameter("xml"))
%></jato:useViewBean>
